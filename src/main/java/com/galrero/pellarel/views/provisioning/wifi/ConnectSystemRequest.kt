/*
 * Holds the Wi-Fi credentials that Gson writes for a connect request, under the keys ssid, key,
 * security, username and ip. The ip field is fixed by the init block, whatever value is passed.
 */
package com.galrero.pellarel.views.provisioning.wifi

import com.google.gson.annotations.SerializedName

class ConnectSystemRequest(ssid: String, key: String, security: Int, ip: Int = 0, username: String? = null) {

    @SerializedName("ssid")
    var ssid: String

    @SerializedName("key")
    var key: String

    @SerializedName("security")
    var security: Int = 0


    @field:SerializedName("username")
    var username: String? = null


    @SerializedName("ip")
    var ip: Int = 0

    init {
        this.ssid = ssid
        this.key = key
        this.security = security
        // ip is always sent as 1; the constructor argument is not used
        this.ip = 1
        this.username = username
    }
}
