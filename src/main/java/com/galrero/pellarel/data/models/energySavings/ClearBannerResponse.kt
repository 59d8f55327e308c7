/*
 * Response envelope with logs, results, stack and success, all declared non-null; unlike the other
 * envelopes, results here is plain text rather than an object.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ClearBannerResponse (

@SerializedName("logs")
@Expose
val logs: String,
@SerializedName("results")
@Expose
val results: String,
@SerializedName("stack")
@Expose
val stack: String,
@SerializedName("success")
@Expose
val success: Boolean
)
