/*
 * Gson request body that identifies a device by MAC address and name, with a sil list and a legacy
 * Wi-Fi flag.
 */
package com.galrero.pellarel.data.models.provision

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RequestGetConnectedDevice {

    @Expose
    @SerializedName("mac_address")
    var mac_address: String = ""

    @Expose
    @SerializedName("device_name")
    var device_name: String = ""

    /**
     * Lateinit, so it must be assigned before any Kotlin read, which otherwise throws.
     */
    @Expose
    @SerializedName("sil")
    lateinit var sil_list: List<Int>


    @Expose
    @SerializedName("is_legacy_wifi")
    var is_legacy_wifi: Boolean = false

}
