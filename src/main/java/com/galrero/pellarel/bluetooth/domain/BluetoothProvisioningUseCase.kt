package com.galrero.pellarel.bluetooth.domain

import com.galrero.pellarel.bluetooth.requests.WiFiNetworkScanResult

/**
 * Wi-Fi provisioning over the Bluetooth link: list access points, send the chosen network, then
 * send the cloud credentials.
 */
interface BluetoothProvisioningUseCase {

    /**
     * Returns a list of available access points.
     * @return List<WiFiNetworkScanResult>
     */
    suspend fun readAccessPointList(): List<WiFiNetworkScanResult>

    /**
     * Writes selected access point credentials. Returns a boolean indicating if the write operation was successful.
     * @param ssid: String
     * @param password: String
     * @return Boolean - true if successful.
     */
    suspend fun writeAccessPointCredentials(ssid: String, password: String): Boolean

    /**
     * Writes credentials to set up device to the cloud.
     * @return Boolean - true if successful.
     */
    suspend fun writeDeviceCredentials(): Boolean
}
