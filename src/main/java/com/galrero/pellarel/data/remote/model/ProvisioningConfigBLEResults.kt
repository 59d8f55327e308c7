/*
 * Gson model for a provisioning config result: URLs and ports for the IoT and MQTT endpoints, each
 * with an auth variant, plus an optional message.
 */
package com.galrero.pellarel.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses; keys missing
 * from the JSON keep empty URLs and null ports.
 */
data class ProvisioningConfigBLEResults(
    @Expose
    @SerializedName("iot_device_url")
    var iotDeviceUrl: String?= "",
    @Expose
    @SerializedName("iot_device_auth_url")
    var iotDeviceAuthUrl: String?= "",
    @Expose
    @SerializedName("mqtt_device_port")
    var mqttDevicePort: Int?= null,
    @Expose
    @SerializedName("mqtt_device_url")
    var mqttDeviceUrl: String?= "",
    @Expose
    @SerializedName("mqtt_device_auth_url")
    var mqttDeviceAuthUrl: String?= "",
    @Expose
    @SerializedName("iot_device_auth_port")
    var mqttDeviceAuthPort: Int?= null,
    @Expose
    @SerializedName("message")
    var message: String?= null
)
