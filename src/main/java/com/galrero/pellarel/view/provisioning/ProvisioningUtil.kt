/*
 * Gives provisioning and local-mode screens one object for device work: configuration reads,
 * network scans, connecting the system, config reset, MQTT credentials, device and alert lists,
 * and leaving local mode. Each member reads or calls the matching PellaRelWifiManager member at
 * call time and adds no state or call order of its own.
 */
package com.galrero.pellarel.view.provisioning

import android.content.Context

import com.galrero.pellarel.utils.SharedPreferenceUtils
import com.galrero.pellarel.view.localMode.ExitLocalModeRequest
import com.galrero.pellarel.view.localMode.LocalModeAlertListResponse
import com.galrero.pellarel.view.localMode.LocalModeDeviceListResponse
import com.galrero.pellarel.view.provisioning.wifi.ConnectSystemRequest
import com.galrero.pellarel.view.provisioning.wifi.CredMQTTRequest
import com.galrero.pellarel.view.provisioning.wifi.ResponseSIL
import com.galrero.pellarel.view.provisioning.wifi.SimpleSuccessResponse

import okhttp3.ResponseBody

import rx.Observable

/**
 * Pass-through to PellaRelWifiManager; each call returns the manager's Observable unchanged, so
 * scheduling and retries are whatever the manager sets.
 */
class ProvisioningUtil(private val pellaRelWifiManager: PellaRelWifiManager) {


    fun getConfiguration(): Observable<ModuleConfiguration> {
        return pellaRelWifiManager.configuration
    }

    fun getNetworks(): Observable<PellaRelNetworks> {
        return pellaRelWifiManager.networks
    }

    /**
     * getConfiguration, getConfigurations and getConfigurationsLessTimer read three different
     * manager properties. Choose between them by how the manager behaves, not by these names.
     */
    fun getConfigurations(): Observable<ModuleConfiguration> {
        return pellaRelWifiManager.configurations
    }

    fun getConfigurationsLessTimer(): Observable<ModuleConfiguration> {
        return pellaRelWifiManager.configurationsLessTimer
    }

    val sILInfo: Observable<ResponseSIL>
        get() = pellaRelWifiManager.silInfo

    fun validateConfigurationPostProvisioning(initialConfiguration: ModuleConfiguration): Observable<ModuleConfiguration> {
        return pellaRelWifiManager.validateConfigurationPostProvisioning(initialConfiguration)
    }

    /**
     * The preferences and application context are passed to the manager unchanged, along with the
     * request.
     */
    fun connectSystem(request: ConnectSystemRequest, mSharedPreferenceUtils: SharedPreferenceUtils, applicationContext: Context): Observable<ModuleConfiguration> {
        return pellaRelWifiManager.connectSystem(request, mSharedPreferenceUtils, applicationContext)
    }

    /**
     * This emits SimpleSuccessResponse, while ProvisioningCallback.requestConfigReset exposes
     * Observable<Boolean>, so a conversion is needed where the two meet.
     */
    fun requestConfigReset(): Observable<SimpleSuccessResponse> {
        return pellaRelWifiManager.requestConfigReset()
    }

    /**
     * Reads the manager's mqttCred property, which has the same Boolean stream type as
     * ProvisioningCallback.checkMQTTCred.
     */
    fun requestGetMQTTCred(): Observable<Boolean> {
        return pellaRelWifiManager.mqttCred
    }

    fun requestSetMQTTCred(credMQTTRequest: CredMQTTRequest): Observable<ResponseBody> {
        return pellaRelWifiManager.sendMQTTCred(credMQTTRequest)
    }

    val deviceList: Observable<LocalModeDeviceListResponse>
        get() = pellaRelWifiManager.devicesList

    /**
     * The deviceId goes straight to the manager.
     */
    fun getDeviceAlertList(deviceId: Int): Observable<LocalModeAlertListResponse> {
        return pellaRelWifiManager.getDeviceAlertList(deviceId)
    }

    fun exitLocalMode(exitLocalModeRequest: ExitLocalModeRequest): Observable<ResponseBody> {
        return pellaRelWifiManager.exitLocalMode(exitLocalModeRequest)
    }

}
