/*
 * Gson model of the status results nested in GetOTAStatusResponse, holding progress, result code
 * and state as nullable integers.
 */
package com.galrero.pellarel.data.models.ota

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The keys here are camelCase, unlike the snake_case keys of the request models.
 */
class GetOTAStatusResults {
    /**
     * Progress of the OTA
     */
    @SerializedName("progressValue")
    @Expose
    var progressValue: Int? = null

    /**
     * OTA result code
     */
    @SerializedName("responseCode")
    @Expose
    var responseCode: Int? = null

    /**
     * OTA State
     */
    @SerializedName("statusOTA")
    @Expose
    var statusOTA: Int? = null

    /**
     * An absent key stays null and prints as the word null inside the quotes.
     */
    override fun toString(): String {
        return "Results{" +
                "progressValue = '" + progressValue + '\'' +
                ",responseCode = '" + responseCode + '\'' +
                ",statusOTA = '" + statusOTA + '\'' +
                "}"
    }
}
