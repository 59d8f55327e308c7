/*
 * Gson target for contractor results: a contractor list, a prepared email subject and body, and a
 * message. All four stay null when their keys are missing.
 */
package com.galrero.pellarel.data.models.emailContractor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EmailContractorResults {
    @Expose
    @SerializedName("contractors")
    var contractors: List<EmailContractorItem>? = null

    @Expose
    @SerializedName("emailBody")
    var emailBody: String? = null

    @Expose
    @SerializedName("emailSubject")
    var emailSubject: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    /**
     * Prints contractors, body and subject but not message, so text built from this never shows
     * the message.
     */
    override fun toString(): String {
        return "Results{" +
                "contractors = '" + contractors + '\'' +
                ",emailBody = '" + emailBody + '\'' +
                ",emailSubject = '" + emailSubject + '\'' +
                "}"
    }
}
