package com.galrero.pellarel.view.provisioning

import com.galrero.pellarel.view.provisioning.wifi.ConnectSystemRequest
import com.galrero.pellarel.view.provisioning.wifi.CredMQTTRequest

import okhttp3.ResponseBody

import rx.Observable

/**
 * Device-side provisioning steps exposed to the UI; most results arrive as rx Observables.
 */
interface ProvisioningCallback {

    /**
     * Requests the Networks Listing from the eco net device
     * Note: no data would make sense in Asynchronous terms for an API but we want the user to take another action of
     * pressing 'select' as an indication that the user has picked up the correct AP
     *
     * @return observable of the networks available in the access point
     */
    fun getNetworks(): Observable<PellaRelNetworks>


    /**
     * Requests the connection to a given selectedNetwork
     *
     * @return configuration update stream after the device has been connected to a selectedNetwork or not
     */
    fun connectSystem(connectSystemRequest: ConnectSystemRequest?): Observable<ModuleConfiguration>

    /**
     * Get the latest configuration from the present provisioning socket connection
     *
     * @return configuration
     */
    fun getConfiguration(): Observable<ModuleConfiguration>

    /**
     * Unlike most other steps this returns nothing, so any follow-up is up to the implementer.
     */
    fun showInstructions()

    /**
     * Checks if connected to WiFi
     *
     * @return true is WiFi is connected
     */
    fun isConnectedToPellaRelWifiAccessPoint(): Boolean

    /**
     * Performs the internal logic relating to wrong firmware provisioning.
     */
    fun onWrongFirmwareProvisioning()

    /**
     * Common chain of events to be carried out regardless of the technology in use
     */

    fun performPostProvisioningValidation(isInternetVerificationRequired: Boolean): Observable<ProvisioningResult>

    /**
     * The parameter is nullable, so implementations must handle a missing configuration.
     */
    fun saveInitialConfiguration(initialConfiguration: ModuleConfiguration?)

    /**
     * update configuration to get Initial configuration while disconnecting the System.
     */
    fun requestConfigReset(): Observable<Boolean>


    /**
     * call the checkMQTTCred api.
     */
    fun checkMQTTCred(): Observable<Boolean>


    /**
     * call the setMQTTCred api.
     */
    fun sendMQTTCred(mqttCredRequest: CredMQTTRequest?): Observable<ResponseBody>
}
