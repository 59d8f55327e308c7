/*
 * Gson result of an email-contractor call: a success flag that defaults to false, plus optional
 * results that stay null when absent.
 */
package com.galrero.pellarel.data.models.emailContractor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmailContractorResponse {
    @Expose
    @SerializedName("success")
    var isSuccess = false

    @Expose
    @SerializedName("results")
    var results: EmailContractorResults? = null

    override fun toString(): String {
        return "Response{" +
                "success = '" + isSuccess + '\'' +
                ",results = '" + results + '\'' +
                "}"
    }
}
