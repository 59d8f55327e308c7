/*
 * Gson model for one piece of equipment read from camelCase JSON keys; missing keys leave both
 * limits at 0 and the name and type empty.
 */
package com.galrero.pellarel.data.models.diagnostics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EquipmentItem {
    @SerializedName("lowerLimit")
    @Expose
    var lowerLimit = 0

    @SerializedName("upperLimit")
    @Expose
    var upperLimit = 0

    @SerializedName("deviceName")
    @Expose
    var deviceName = ""

    @SerializedName("type")
    @Expose
    var type = ""
}
