/*
 * Top-level reply for the usage report config; both fields stay null when their keys are missing,
 * so callers must check them.
 */
package com.galrero.pellarel.data.models.usageReportConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsageReportConfigResponse {

    @SerializedName("results")
    @Expose
    var results: UsageReportConfigResult? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
