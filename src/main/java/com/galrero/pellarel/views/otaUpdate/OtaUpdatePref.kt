/*
 * Holds an OTA id, MAC address and device type as strings.
 */
package com.galrero.pellarel.views.otaUpdate

data class OtaUpdatePref(val otaID: String, val macAddress: String, val deviceType: String)
