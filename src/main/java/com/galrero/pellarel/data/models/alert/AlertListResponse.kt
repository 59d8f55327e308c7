/*
 * Gson model for a reply holding a success flag and a list of alert items; success stays false and
 * results stays null when their keys are missing.
 */
package com.galrero.pellarel.data.models.alert

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AlertListResponse {
    @SerializedName("success")
    @Expose
    var isSuccess: Boolean = false

    @SerializedName("results")
    @Expose
    var results: List<AlertResultsItem>? = null


    /**
     * Wraps each value in single quotes, e.g. AlertListResponse{success = 'true',results =
     * 'null'}.
     */
    override fun toString(): String {
        return "AlertListResponse{" +
                "success = '" + isSuccess + '\''.toString() +
                ",results = '" + results + '\''.toString() +
                "}"
    }
}
