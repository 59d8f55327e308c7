/*
 * Request body naming the provisioning type and software version.
 */
package com.galrero.pellarel.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both values must be given at construction and serialize under snake_case keys.
 */
data class ProvisioningConfigRequest(
    @Expose
    @SerializedName("provisioning_type")
    var provType: String,
    @Expose
    @SerializedName("software_version")
    var swVersion: String
)
