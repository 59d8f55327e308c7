/*
 * Lists what the provisioning screens ask of their host, mostly as RxJava 1 Observables: reading
 * networks and module configuration, connecting the system, post-provisioning validation, config
 * reset, and MQTT credential check and send.
 */
package com.galrero.pellarel.views.provisioning

import com.galrero.pellarel.views.provisioning.wifi.ConnectSystemRequest
import com.galrero.pellarel.views.provisioning.wifi.CredMQTTRequest

import okhttp3.ResponseBody

import rx.Observable

interface ProvisioningCallback {
    fun onWrongFirmwareProvisioning()

    fun performPostProvisioningValidation(isInternetVerificationRequired: Boolean): Observable<ProvisioningResult>
    fun isConnectedToPellaRelWifiAccessPoint(): Boolean
    fun getNetworks(): Observable<PellaRelNetworks>
    /**
     * Elements may be null here, unlike ProvisioningUtil.getConfiguration, so callers must handle
     * an empty configuration.
     */
    fun getConfiguration(): Observable<ModuleConfiguration?>

    fun saveInitialConfiguration(initialConfiguration: ModuleConfiguration)

    fun connectSystem(connectSystemRequest: ConnectSystemRequest): Observable<ModuleConfiguration?>

    fun showInstructions()

    fun requestConfigReset(): Observable<Boolean>

    fun checkMQTTCred(): Observable<Boolean>
    fun sendMQTTCred(credMQTTRequest: CredMQTTRequest): Observable<ResponseBody?>
}
