package com.galrero.pellarel.data.models.ota

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body for starting an OTA. Only the target version may be null.
 */
class InitiateOTARequest {
    /**
     * MAC address of the device to identify the OTA device
     */
    @SerializedName("mac_address")
    @Expose
    var macAddress: String = ""

    /**
     * Type of the device
     */
    @SerializedName("product_type")
    @Expose
    var productType: String = ""

    /**
     * Target software version
     */
    @SerializedName("target_software_version")
    @Expose
    var targetSoftwareVersion: String? = null

    /**
     * '\''.toString() turns the quote character into a String before it is appended; the output is
     * the same as in the other toString methods.
     */
    override fun toString(): String {
        return "InitiateOTARequest{" +
                "mac_address = '" + macAddress + '\''.toString() +
                ",product_type = '" + productType + '\''.toString() +
                ",target_software_version = '" + targetSoftwareVersion + '\''.toString() +
                "}"
    }
}
