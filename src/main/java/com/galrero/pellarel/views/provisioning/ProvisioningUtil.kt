/*
 * Groups the Wi-Fi manager's calls into three areas: provisioning (configuration, networks,
 * connecting, post-provisioning validation, reset), MQTT credentials, and local-mode diagnostics
 * (device list, device alerts, exit). Several methods read manager properties rather than call
 * methods (configurations, configurationsLessTimer, silInfo, devicesList), so each call reads the
 * property again. The emitted types do not always match ProvisioningCallback, so an implementer of
 * that interface has to adapt them.
 */
package com.galrero.pellarel.views.provisioning

import android.content.Context

import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.diagnostics.ExitLocalModeRequest
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertListResponse
import com.galrero.pellarel.data.models.diagnostics.LocalModeDeviceListResponse
import com.galrero.pellarel.views.provisioning.wifi.ConnectSystemRequest
import com.galrero.pellarel.views.provisioning.wifi.CredMQTTRequest
import com.galrero.pellarel.views.provisioning.wifi.ResponseSIL
import com.galrero.pellarel.views.provisioning.wifi.SimpleSuccessResponse

import okhttp3.ResponseBody

import rx.Observable

/**
 * Thin pass-through to PellaRelWifiManager with no logic of its own; each method returns that
 * manager's Observable as is.
 */
class ProvisioningUtil(val pellaRelWifiManager: PellaRelWifiManager) {

    /**
     * Emits non-null ModuleConfiguration, while ProvisioningCallback.getConfiguration declares
     * nullable elements.
     */
    fun getConfiguration(): Observable<ModuleConfiguration> =
        pellaRelWifiManager.getConfiguration()

    fun getNetworks(): Observable<PellaRelNetworks> =
        pellaRelWifiManager.getNetworks()

    /**
     * Comes from a different manager member than getConfiguration, so the two are not
     * interchangeable without knowing the manager.
     */
    fun getConfigurations(): Observable<ModuleConfiguration> =
        pellaRelWifiManager.configurations

    fun getConfigurationsLessTimer(): Observable<ModuleConfiguration> =
        pellaRelWifiManager.configurationsLessTimer

    fun getSILInfo(): Observable<ResponseSIL> =
        pellaRelWifiManager.silInfo


    /**
     * The configuration passed in is forwarded as is and is what the manager compares against
     * after provisioning.
     */
    fun validateConfigurationPostProvisioning(initialConfiguration: ModuleConfiguration):
            Observable<ModuleConfiguration> =
        pellaRelWifiManager.validateConfigurationPostProvisioning(initialConfiguration)

    /**
     * The caller must supply the preferences helper and application context, which are passed
     * straight to the manager.
     */
    fun connectSystem(
        request: ConnectSystemRequest, mSharedPreferenceUtils: SharedPreferenceUtils,
        applicationContext: Context
    ): Observable<ModuleConfiguration> =
        pellaRelWifiManager.connectSystem(request, mSharedPreferenceUtils, applicationContext)

    /**
     * Emits SimpleSuccessResponse, while ProvisioningCallback.requestConfigReset emits Boolean, so
     * callers must map the response.
     */
    fun requestConfigReset(): Observable<SimpleSuccessResponse> =
        pellaRelWifiManager.requestConfigReset()

    fun requestGetMQTTCred(): Observable<Boolean> =
        pellaRelWifiManager.getMQTTCred()

    /**
     * Emits non-null ResponseBody, whereas ProvisioningCallback.sendMQTTCred declares
     * ResponseBody?.
     */
    fun requestSetMQTTCred(credMQTTRequest: CredMQTTRequest): Observable<ResponseBody> =
        pellaRelWifiManager.sendMQTTCred(credMQTTRequest)

    fun getDeviceList():
            Observable<LocalModeDeviceListResponse> =
        pellaRelWifiManager.devicesList

    /**
     * deviceId is forwarded unchanged.
     */
    fun getDeviceAlertList(deviceId: Int): Observable<LocalModeAlertListResponse> =
        pellaRelWifiManager.getDeviceAlertList(deviceId)

    fun exitLocalMode(exitLocalModeRequest: ExitLocalModeRequest):
            Observable<ResponseBody> =
        pellaRelWifiManager.exitLocalMode(exitLocalModeRequest)

}
