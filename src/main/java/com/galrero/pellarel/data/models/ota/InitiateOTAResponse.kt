/*
 * Gson model of the reply to starting an OTA, pairing a success flag with a nested
 * InitiateOTAResults; both default, so missing keys leave false and an empty results object.
 */
package com.galrero.pellarel.data.models.ota

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InitiateOTAResponse {
    /**
     * Boolean successful flag
     */
    @SerializedName("success")
    @Expose
    var isSuccess: Boolean = false

    /**
     * Results response
     */
    @SerializedName("results")
    @Expose
    var results: InitiateOTAResults = InitiateOTAResults()

    override fun toString(): String {
        return "InitiateOTAResponse{" +
                "success = '" + isSuccess + '\'' +
                ",results = '" + results + '\'' +
                "}"
    }
}
