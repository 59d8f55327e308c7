/*
 * Gson-mapped pair of device_name and serial_number strings, both empty until the caller sets
 * them.
 */
package com.galrero.pellarel.model.productSettings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteEquipment {
    @Expose
    @SerializedName("device_name")
    var device_name: String = ""
    @Expose
    @SerializedName("serial_number")
    var serial_number: String = ""
}
