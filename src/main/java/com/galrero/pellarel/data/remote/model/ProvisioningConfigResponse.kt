/*
 * Gson maps a provisioning config reply's "success" flag and "results" object onto these two
 * mutable properties.
 */
package com.galrero.pellarel.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProvisioningConfigResponse(
    @SerializedName("success")
    @Expose
    var isSuccess: Boolean,

    @Expose
    @SerializedName("results")
    var results: ProvisioningConfigResults
)
