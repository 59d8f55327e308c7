/*
 * Gson model of the OTA status reply, pairing a success flag with a nested results object; both
 * have defaults, so a reply missing either key still leaves usable values.
 */
package com.galrero.pellarel.data.models.ota

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetOTAStatusResponse {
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
    var results: GetOTAStatusResults = GetOTAStatusResults()

    override fun toString(): String {
        return "GetOTAStatusResponse{" +
                "success = '" + isSuccess + '\'' +
                ",results = '" + results + '\'' +
                "}"
    }
}
