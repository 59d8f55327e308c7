/*
 * Identifies a device by serial number, MAC address and product type, and is sent nested under
 * "deviceDetails" in the approval request.
 */
package com.galrero.pellarel.data.models.bidirectional

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BidirectionalDeviceDetails(

    @SerializedName("serialNumber")
    @Expose
    var serialNumber: String,
    @SerializedName("macAddress")
    @Expose
    var macAddress: String,

    @SerializedName("productType")
    @Expose
    var productType: String
)
