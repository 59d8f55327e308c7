/*
 * Holds cloud and MQTT setup values that Gson writes under upper-case keys. Every constructor
 * parameter defaults to an empty string or 0, so any value the caller leaves out is still sent
 * with that default.
 */
package com.galrero.pellarel.views.provisioning.wifi

import com.google.gson.annotations.SerializedName

class CredMQTTRequest(system_key: String = "", system_secret: String = "", active_key: String = "", device_name: String = "", identity: String = "", auth_url: String = "", cloudurl: String = "", sauthpor: Int = 0, sclodpor: Int = 0) {

    @SerializedName("SYSTEM-KEY")
    var system_key = ""

    @SerializedName("SYSTEM-SECRET")
    var system_secret = ""

    @SerializedName("ACTIVE-KEY")
    var active_key = ""

    @SerializedName("DEVICE-NAME")
    var device_name = ""

    @SerializedName("IDENTITY")
    var identity = ""

    @SerializedName("AUTH_URL")
    var auth_url = ""

    @SerializedName("CLOUDURL")
    var cloudurl = ""

    @SerializedName("SAUTHPOR")
    var sauthpor = 0

    @SerializedName("SCLODPOR")
    var sclodpor = 0

    /**
     * The parameters share their names with the fields, so this. is needed to assign the fields
     * instead of the parameters.
     */
    init {
        this.system_key = system_key
        this.system_secret = system_secret
        this.active_key = active_key
        this.device_name = device_name
        this.identity = identity
        this.auth_url = auth_url
        this.cloudurl = cloudurl
        this.sauthpor = sauthpor
        this.sclodpor = sclodpor
    }
}
