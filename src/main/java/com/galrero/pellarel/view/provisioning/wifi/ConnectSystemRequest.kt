/*
 * Gson request carrying Wi-Fi credentials (ssid, key, security) plus ip and username fields.
 */
package com.galrero.pellarel.view.provisioning.wifi

import com.google.gson.annotations.SerializedName

class ConnectSystemRequest (@field:SerializedName("ssid")
                       var ssid: String, @field:SerializedName("key")
                       var key: String, @field:SerializedName("security")
                       var security: Int,
                       ip: Int = 0,
                       username: kotlin.String? = null) {

    @SerializedName("ip")
    var ip:Int = ip
    @SerializedName("username")
    var username:kotlin.String? = username

    /**
     * The init block runs after the property initializers, so ip is always 1, whatever the
     * constructor receives.
     */
    init {
        this.ip = 1
    }
}
