/*
 * Gson envelope that pairs a success flag with its results object.
 */
package com.galrero.pellarel.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Without defaults, Gson skips this constructor, so an absent key can leave results null despite
 * its type.
 */
data class ProvisioningConfigWiFiResponse(
    @Expose
    @SerializedName("success")
    var isSuccess: Boolean,
    @Expose
    @SerializedName("results")
    var results: ProvisioningConfigWiFiResults
)
