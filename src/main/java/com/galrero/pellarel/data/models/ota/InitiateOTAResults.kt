/*
 * Gson model of the results nested in InitiateOTAResponse: the ID assigned to the OTA and a result
 * code, both null when absent.
 */
package com.galrero.pellarel.data.models.ota

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InitiateOTAResults {
    /**
     * ID assigned to the OTA
     */
    @SerializedName("otaId")
    @Expose
    var otaId: String? = null

    /**
     * OTA result code
     */
    @SerializedName("responseCode")
    @Expose
    var responseCode: Int? = null

    /**
     * Each value prints inside quotes, and a null one shows as the word null.
     */
    override fun toString(): String {
        return "InitiateOTAResults{" +
                "otaId = '" + otaId + '\'' +
                "responseCode = '" + responseCode + '\'' +
                "}"
    }
}
