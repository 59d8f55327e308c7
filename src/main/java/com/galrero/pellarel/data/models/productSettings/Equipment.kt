/*
 * Describes one device by serial number, names and icon. Every field is lateinit, so reading one
 * before it is set throws.
 */
package com.galrero.pellarel.data.models.productSettings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Equipment {

    @SerializedName("serial_number")
    @Expose
    lateinit var serialNumber: String
    @SerializedName("name")
    @Expose
    lateinit var name: String

    @SerializedName("device_icon")
    @Expose
    lateinit var deviceIcon: String

    @SerializedName("device_name")
    @Expose
    lateinit var deviceName: String
}
