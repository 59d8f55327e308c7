/*
 * Describes the Wi-Fi provisioning settings as Gson maps them from snake_case JSON keys, with a
 * default and a legacy domain.
 */
package com.galrero.pellarel.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var with a default, so an instance can be built empty and filled
 * one field at a time.
 */
data class ProvisioningConfigWiFiResults(
    @field:Expose
    @field:SerializedName("default_domain")
    var defaultDomain: ProvisioningConfigDomain? = null,

    @field:Expose
    @field:SerializedName("legacy_domain")
    var legacyDomain: LegacyProvisioningConfigDomain? = null,

    @field:Expose
    @field:SerializedName("legacy_domain_cutoff_version")
    var legacyDomainCutoffVersion: String? = "",

    @field:Expose
    @field:SerializedName("message")
    var message: String? = null,
)
