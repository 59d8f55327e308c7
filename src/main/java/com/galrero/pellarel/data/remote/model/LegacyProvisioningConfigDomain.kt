/*
 * Gson model of the auth and cloud endpoints, each given as a URL and a port.
 */
package com.galrero.pellarel.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Ports default to null but URLs to empty strings, so a missing port and a missing URL read
 * differently.
 */
data class LegacyProvisioningConfigDomain(
    @Expose
    @SerializedName("auth_port")
    var authPort: Int? = null,
    @Expose
    @SerializedName("auth_url")
    var authUrl: String? = "",
    @Expose
    @SerializedName("cloud_port")
    var cloudPort: Int? = null,
    @Expose
    @SerializedName("cloud_url")
    var cloudUrl: String? = ""
)
