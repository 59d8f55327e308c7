/*
 * Holds the serial number and device name that identify one piece of equipment to delete.
 */
package com.galrero.pellarel.data.models.productSettings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteEquipment{
    @SerializedName("serial_number")
    @Expose
    var serial_number =""

    @SerializedName("device_name")
    @Expose
    var device_name = ""

}
