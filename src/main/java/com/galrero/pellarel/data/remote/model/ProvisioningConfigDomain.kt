/*
 * Gson model for a pair of MQTT endpoints, plain and auth, each given as a URL and a port.
 */
package com.galrero.pellarel.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so keys absent from the JSON keep empty URLs and null ports.
 */
data class ProvisioningConfigDomain(
    @Expose
    @SerializedName("mqtt_device_auth_port")
    var mqttDeviceAuthPort: Int?= null,
    @Expose
    @SerializedName("mqtt_device_auth_url")
    var mqttDeviceAuthUrl: String?= "",
    @Expose
    @SerializedName("mqtt_device_port")
    var mqttDevicePort: Int?= null,
    @Expose
    @SerializedName("mqtt_device_url")
    var mqttDeviceUrl: String?= ""
)
