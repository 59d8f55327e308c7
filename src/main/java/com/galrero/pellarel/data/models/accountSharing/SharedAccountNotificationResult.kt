/*
 * Pairs a success flag with one SharedAccountInfo under results; if results is absent, the default
 * empty SharedAccountInfo stays in place.
 */
package com.galrero.pellarel.data.models.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SharedAccountNotificationResult(
    @SerializedName("success")
    @Expose
    val success: Boolean? = false,
    @SerializedName("results")
    @Expose
    val results: SharedAccountInfo? = SharedAccountInfo()
)
