package com.galrero.pellarel.data.models.ota

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body for polling an OTA. The fields default to empty strings, so an unset field is still
 * sent as "" rather than left out.
 */
class GetOTAStatusRequest {
    /**
     * ID of the OTA sequence
     */
    @SerializedName("ota_id")
    @Expose
    var otaID: String = ""

    /**
     * Type of the device
     */
    @SerializedName("product_type")
    @Expose
    var productType: String = ""

    /**
     * MAC Address of the device to identify the OTA device
     */
    @SerializedName("mac_address")
    @Expose
    var macAddress: String = ""

    /**
     * Gives a readable dump for logs. Every field is wrapped in single quotes, so an empty value
     * shows as ''.
     */
    override fun toString(): String {
        return "GetOTAStatusRequest{" +
                "ota_id = '" + otaID + '\'' +
                ",product_type = '" + productType + '\'' +
                ",mac_address = '" + macAddress + '\'' +
                "}"
    }
}
