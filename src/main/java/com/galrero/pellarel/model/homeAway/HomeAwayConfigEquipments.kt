/*
 * Gson-mapped per-device home/away settings: serial number, name, heat and cool set points, and
 * fan speed.
 */
package com.galrero.pellarel.model.homeAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HomeAwayConfigEquipments {

    @Expose
    @SerializedName("serial_number")
    var serialNumber: String? = null

    @Expose
    @SerializedName("heat_set_point")
    var heat_set_point: Int? = null

    @Expose
    @SerializedName("cool_set_point")
    var cool_set_point: Int? = null

    @Expose
    @SerializedName("device_name")
    var deviceName: String? = null

    @Expose
    @SerializedName("fan_speed")
    var fan_speed: String? = null

    var isConfig: Boolean? = null
}
