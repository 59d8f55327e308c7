/*
 * Maps a response carrying logs and stack strings, a success flag and a Results payload; none of
 * these non-null fields has a default.
 */
package com.galrero.pellarel.data.models.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SharedAccounts(
    @SerializedName("logs")
    @Expose
    val logs: String,
    @SerializedName("results")
    @Expose
    val results: Results,
    @SerializedName("stack")
    @Expose
    val stack: String,
    @SerializedName("success")
    @Expose
    val success: Boolean
)
