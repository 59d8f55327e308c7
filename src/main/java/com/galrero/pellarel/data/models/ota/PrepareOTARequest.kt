/*
 * Gson model of the prepare-OTA request, naming the device by MAC address and product type, both
 * empty strings until set.
 */
package com.galrero.pellarel.data.models.ota

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PrepareOTARequest {
    /**
     * MAC Address of the device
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
     * Each value prints inside quotes, so an unset field shows as empty quotes.
     */
    override fun toString(): String {
        return "Response{" +
                ",product_type = '" + productType + '\'' +
                ",mac_address = '" + macAddress + '\'' +
                "}"
    }
}
