/*
 * Describes one piece of equipment by MAC address, serial number, product type and display name,
 * each an exposed Gson string that starts empty.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RemoteEquipment : Serializable {

    @SerializedName("macAddress")
    @Expose
    var macAddress = ""

    @SerializedName("serialNumber")
    @Expose
    var serialNumber = ""

    @SerializedName("productType")
    @Expose
    var productType = ""

    @SerializedName("displayName")
    @Expose
    var displayName = ""
}
