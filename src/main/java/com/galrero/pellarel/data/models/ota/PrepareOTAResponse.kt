/*
 * Gson model of the prepare-OTA reply, pairing a success flag with a nested PrepareOTAResults;
 * both default, so absent keys give false and an empty results object.
 */
package com.galrero.pellarel.data.models.ota

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PrepareOTAResponse {

    @SerializedName("success")
    @Expose
    var isSuccess: Boolean = false

    @SerializedName("results")
    @Expose
    var results: PrepareOTAResults = PrepareOTAResults()


    override fun toString(): String {
        return "PrepareOTAResponse{" +
                "success = '" + isSuccess + '\'' +
                ",results = '" + results + '\'' +
                "}"
    }

}
