/*
 * Gson payload with MQTT-related keys, secret, device name, identity, auth and cloud URLs, and two
 * ports. Every field defaults to an empty string or zero, so an instance built with no arguments
 * still writes all nine keys, with blank or zero values, instead of leaving them out.
 */
package com.galrero.pellarel.view.provisioning.wifi

import com.google.gson.annotations.SerializedName

class CredMQTTRequest (@field:SerializedName("SYSTEM-KEY")
                       var system_key: String = "",
                        @field:SerializedName("SYSTEM-SECRET")
                       var system_secret: String = "",
                        @field:SerializedName("ACTIVE-KEY")
                       var active_key: String = "",
                        @field:SerializedName("DEVICE-NAME")
                       var device_name: String = "",
                        @field:SerializedName("IDENTITY")
                       var identity: String = "",
                        @field:SerializedName("AUTH_URL")
                       var auth_url: String = "",
                        @field:SerializedName("CLOUDURL")
                       var cloudurl: String = "",
                        @field:SerializedName("SAUTHPOR")
                       var sauthpor: Int = 0,
                        @field:SerializedName("SCLODPOR")
                       var sclodpor: Int = 0
)
