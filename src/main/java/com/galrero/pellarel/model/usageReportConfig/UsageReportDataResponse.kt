/*
 * Response envelope that pairs a success flag with the report results.
 */
package com.galrero.pellarel.model.usageReportConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsageReportDataResponse {

    @SerializedName("results")
    @Expose
    var results: UsageReportDataResult = UsageReportDataResult()

    /**
     * Nullable, so test for true rather than assuming the flag is present.
     */
    @SerializedName("success")
    @Expose
    var success: Boolean? = false
}
