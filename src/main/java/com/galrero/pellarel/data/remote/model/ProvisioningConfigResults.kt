/*
 * Gson target for the reply's "results" object: optional default and legacy domains plus a
 * message.
 */
package com.galrero.pellarel.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so Kotlin also generates a no-argument constructor.
 */
data class ProvisioningConfigResults(
    @SerializedName("default_domain")
    @Expose
    var defaultDomain: ProvisioningConfigDomain? = null,

    @SerializedName("legacy_domain")
    @Expose
    var legacyDomain: ProvisioningConfigDomain? = null,

    @SerializedName("message")
    @Expose
    var message: String? = null
)
