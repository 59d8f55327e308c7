/*
 * Gson model of a provisioning-config reply, holding a success flag and a
 * ProvisioningConfigBLEResults object under results.
 */
package com.galrero.pellarel.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProvisioningConfigBLEResponse(
    @Expose
    @SerializedName("success")
    var isSuccess: Boolean,
    @Expose
    @SerializedName("results")
    var results: ProvisioningConfigBLEResults
)
