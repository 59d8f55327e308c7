package com.galrero.pellarel.data.models.provision

import com.google.gson.annotations.SerializedName

/**
This is the credentials that the Pellarel device uses with the cloud
*/
data class PellarelCloudCredentials(
    /**
     * The 'system-key' unique identifier for your connected device in the credential payload
     **/
    @SerializedName("SYSTEM-KEY")
    val systemKey: String,
    /**
     * The 'system-secret' key for your connected device
     **/
    @SerializedName("SYSTEM-SECRET")
    val systemSecret: String,
    /**
     * The 'active-key' of the connected device
     **/
    @SerializedName("ACTIVE-KEY")
    val activeKey: String,
    /**
     * The 'device-name' assigned to the connected device
     **/
    @SerializedName("DEVICE-NAME")
    val deviceName: String,
    /**
     * The 'identity' of the connected device
     **/
    @SerializedName("IDENTITY")
    val identity: String,
    /**
     * URL of the authentication server.
     */
    @SerializedName("AUTH_URL")
    val authUrl: String,
    /**
     * URL used to connect to the cloud.
     */
    @SerializedName("CLOUDURL")
    val cloudUrl: String,
    /**
     * authentication server port
     */
    @SerializedName("SAUTHPOR")
    val secureAuthPort : Int,
    /**
     * cloud server port
     */
    @SerializedName("SCLODPOR")
    val secureCloudPort : Int,
)
