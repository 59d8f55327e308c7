/*
 * Holds name, serial number and device name for a device update, each defaulting to an empty
 * string.
 */
package com.galrero.pellarel.data.models.productSettings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateDeviceRequest {
    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("serial_number")
    @Expose
    var serialNumber: String = ""

    @SerializedName("device_name")
    @Expose
    var deviceName: String = ""
}
