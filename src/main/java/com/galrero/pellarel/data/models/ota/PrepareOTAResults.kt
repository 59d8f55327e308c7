/*
 * Gson model of the prepare-OTA results: candidate software versions, blocked and possible flags,
 * informational and error messages, and a result code.
 */
package com.galrero.pellarel.data.models.ota

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PrepareOTAResults {
    /**
     * Null when the key is absent, while an empty JSON array gives an empty list.
     */
    @SerializedName("possibleSoftwareVersions")
    @Expose
    var possibleSoftwareVersions: List<String>? = null
    /**
     * Nullable, so an absent key gives null rather than false, and null must be handled apart from
     * both values.
     */
    @SerializedName("isBlockedOTA")
    @Expose
    var isBlockedOTA: Boolean? = null
    @SerializedName("isPossibleOTA")
    @Expose
    var isPossibleOTA: Boolean? = null
    @SerializedName("messages")
    @Expose
    var messages: List<String>? = null
    @SerializedName("errorMessages")
    @Expose
    var errorMessages: List<String>? = null
    @SerializedName("responseCode")
    @Expose
    var responseCode: Int? = null

    /**
     * Lists print in Kotlin's bracketed form inside the quotes.
     */
    override fun toString(): String {
        return "Results{" +
                "errorMessages = '" + errorMessages + '\'' +
                ",possibleSoftwareVersions = '" + possibleSoftwareVersions + '\'' +
                ",isBlockedOTA = '" + isBlockedOTA + '\'' +
                ",isPossibleOTA = '" + isPossibleOTA + '\'' +
                ",messages = '" + messages + '\'' +
                ",responseCode = '" + responseCode + '\'' +
                "}"
    }
}
