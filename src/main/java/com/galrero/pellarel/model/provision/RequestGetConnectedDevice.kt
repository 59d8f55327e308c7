/*
 * Gson-mapped request holding a MAC address, a device name, a legacy Wi-Fi flag and the integer
 * list keyed "sil".
 */
package com.galrero.pellarel.model.provision

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestGetConnectedDevice {
    @Expose
    @SerializedName("mac_address")
    var mac_address:String = ""
    @Expose
    @SerializedName("device_name")
    var device_name:String = ""

    @Expose
    @SerializedName("is_legacy_wifi")
    var is_legacy_wifi:Boolean = false

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    @Expose
    @SerializedName("sil")
    lateinit var sil_list:List<Int>

}
