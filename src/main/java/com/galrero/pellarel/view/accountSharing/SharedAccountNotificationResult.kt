/*
 * Wraps a success flag and one SharedAccountInfo under results. Both keep their defaults when
 * their keys are absent.
 */
package com.galrero.pellarel.view.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SharedAccountNotificationResult(
    @Expose
    @SerializedName("success")
    val success: Boolean?=false,
    @Expose
    @SerializedName("results")
    val results: SharedAccountInfo?=SharedAccountInfo(),
)
