/*
 * Gson model for a reply with a Results object and a success flag; both stay null when absent, so
 * readers must check for null.
 */
package com.galrero.pellarel.data.models.diagnostics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AllAlertListResponse {
    @SerializedName("results")
    @Expose
    var results: Results? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
