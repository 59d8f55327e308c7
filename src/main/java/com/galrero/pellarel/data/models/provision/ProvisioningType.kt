/*
 * Two provisioning transports, WIFI and BLE, each titled with its own name.
 */
package com.galrero.pellarel.data.models.provision

enum class ProvisioningType(val title: String) {
    WIFI(title = "WIFI"),
    BLE(title = "BLE")
}
