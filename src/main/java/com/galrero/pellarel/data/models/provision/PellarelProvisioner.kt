/*
 * Writes cloud credentials and Wi-Fi credentials to a device through the repository. Blank cloud
 * input and any exception become false, so callers only handle one boolean per step. The two calls
 * are independent here; the order between them is chosen by the caller.
 */
package com.galrero.pellarel.data.models.provision

import com.galrero.pellarel.data.repositories.PellarelWiFiRepository
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel
import timber.log.Timber

class PellarelProvisioner(
    private val pellarelDeviceApi: PellarelWiFiRepository,
    val isHttps: Boolean
) {
    /**
     * Returns the repository's result. If any of the three fields is blank, it returns false at
     * once and the device is never contacted.
     */
    suspend fun provisionCloudData(
        locationId: String,
        activeKey: String,
        deviceName: String
    ): Boolean {
        if (locationId.isBlank() || activeKey.isBlank() || deviceName.isBlank()) {
            // The activation key is masked so it never reaches the logs
            val maskedActiveKey = if (activeKey.isBlank()) activeKey else "***"
            Timber.tag("Provisioner")
                .w("Missing cloud data fields: locationId=$locationId, activeKey=$maskedActiveKey, deviceName=$deviceName")
            return false
        }

        return try {
            pellarelDeviceApi.writeCloudCredentials(locationId, activeKey, deviceName)
        } catch (e: Exception) {
            Timber.tag("Provisioner").e(e, "Error writing cloud credentials")
            false
        }
    }

    /**
     * A null network throws at the `!!`, and the catch turns that into false like any other write
     * failure.
     */
    suspend fun provisionNetworkData(
        network: WiFiNetworkModel?,
    ): Boolean {
        return try {
            pellarelDeviceApi.writeNetworkCredentials(network!!)
        } catch (e: Exception) {
            Timber.tag("Provisioner").e(e, "Error writing network credentials")
            false
        }
    }
}
