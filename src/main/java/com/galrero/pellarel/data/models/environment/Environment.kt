/*
 * Describes one backend environment parsed by Gson: a system key and secret, a name, and the
 * cloud, platform, IoT, authentication, MQTT and gateway endpoints with their ports. Most fields
 * cannot be reassigned after parsing. The key, secret, name, platform URL, gateway URL and
 * configuration version are var, so callers can overwrite them.
 */
package com.galrero.pellarel.data.models.environment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Environment {

    @SerializedName("system_key")
    @Expose
    var systemKey: String? = null

    @SerializedName("system_secret")
    @Expose
    var systemSecret: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("cloud_url")
    @Expose
    val cloudUrl: String? = null

    /**
     * Ports are nullable Int, so a missing or JSON-null port stays null rather than becoming zero.
     */
    @SerializedName("cloud_port")
    @Expose
    val cloudPort: Int? = null

    @SerializedName("platform_url")
    @Expose
    var platformUrl: String? = null

    @SerializedName("iot_app_url")
    @Expose
    val iotAppUrl: String? = null

    @SerializedName("iot_app_auth_url")
    @Expose
    val iotAppAuthUrl: String? = null

    @SerializedName("iot_device_url")
    @Expose
    val iotDeviceUrl: String? = null

    @SerializedName("auth_url")
    @Expose
    val authUrl:String? = null

    @SerializedName("auth_port")
    @Expose
    val authPort: Int? = null

    @SerializedName("mqtt_device_url")
    @Expose
    val mqttDeviceUrl:String? = null

    @SerializedName("mqtt_device_port")
    @Expose
    val mqttDevicePort:Int? = null

    @SerializedName("mqtt_device_auth_url")
    @Expose
    val mqttDeviceAuthUrl:String? = null

    @SerializedName("mqtt_device_auth_port")
    @Expose
    val mqttDeviceAuthPort:Int? = null

    @SerializedName("iot_device_auth_url")
    @Expose
    val iotDeviceAuthUrl: String? = null

    @SerializedName("mqtt_app_url")
    @Expose
    val mqttAppUrl:String? = null

    @SerializedName("mqtt_app_port")
    @Expose
    val mqttAppPort: Int? = null

    /**
     * Defaults to false, so an environment whose JSON omits is_primary reads as not primary.
     */
    @SerializedName("is_primary")
    @Expose
    val is_primary: Boolean = false

    @SerializedName("aws_gateway_url")
    @Expose
    var awsGatewayUrl: String? = null

    @SerializedName("environment_configuration_version")
    @Expose
    var environmentConfigVersion: String? = null
}
