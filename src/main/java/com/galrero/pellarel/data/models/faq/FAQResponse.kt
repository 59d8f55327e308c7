/*
 * Gson model for an FAQ reply: the "success" flag is stored in isStatus, and the "results" object
 * goes to result, which stays null when the key is absent.
 */
package com.galrero.pellarel.data.models.faq

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FAQResponse {
    @SerializedName("results")
    @Expose
    var result: FAQResponseResult? = null

    @SerializedName("success")
    @Expose
    var isStatus: Boolean = false

    override fun toString(): String {
        return ("FAQResponse{" +
                "result = '" + result + '\'' +
                ",status = '" + isStatus + '\'' +
                "}")
    }
}
