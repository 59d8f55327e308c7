package com.pellarel.wifi;

import com.pellarel.models.entities.Location;

import rx.Observable;
import rx.functions.Action1;

/**
 * Steps of the provisioning flow supplied by the host screen; the Observable methods report their
 * results or errors asynchronously.
 */
public interface ProvisioningCallback {

    /**
     * 显示配置说明。
     */
    void showInstructions();
    /**
     * 返回是否已连接到 PellaRel wifi 接入点。
     */
    boolean isConnectedToPellaRelWifiAccessPoint();

    /**
     * 返回是否为已有位置。
     */
    boolean isExistingLocation();

    /**
     * 模块固件不正确时调用。
     */
    void onWrongFirmwareProvisioning();

    /**
     * Id of the location that the equipment is being provisioned into.
     */
    int getLocationId();

    /**
     * 返回网络扫描结果的 Observable。
     */
    Observable<PellaRelNetworks> getNetworks();

    /**
     * 发送连接系统请求，并返回模块配置的 Observable，如果系统配置成功，否则为错误。
     */
    Observable<ModuleConfiguration> connectSystem(final ConnectSystemRequest connectSystemRequest);

    /**
     * 返回保存初始配置的操作。
     */
    Action1<ModuleConfiguration> saveInitialConfiguration();

    /**
     * 返回模块配置的 Observable。
     */
    Observable<ModuleConfiguration> getConfiguration();

    /**
     * Gets the MAC address of the connected wifi adapter.
     * @return the macaddress.
     */
    String getConnectedMacAddress();

    /**
     * 将设备添加到位置。
     */
    Observable<Location> addEquipmentToLocation();

    /**
     * 请求模块重置配置。
     */
    Observable<Boolean> requestConfigReset();

    /**
     * 将模块提升到位置。
     */
    Observable<Boolean> promoteThngToLocation();

    /**
     * 由配置流使用，以允许将副作用应用于正在配置的位置。
     */
    void setLocation(Location location);

    /**
     * 执行后配置验证（若适用）。
     */
    Observable<ProvisioningResult> performPostProvisioningValidation(boolean trueOnSuccess);

    /**
     * 当配置过程失败时调用
     * @param reason 引起错误的原因。
     */
    void postProvisioningErrorHandler(final Throwable reason);
}
