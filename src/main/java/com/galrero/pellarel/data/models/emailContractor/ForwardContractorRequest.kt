/*
 * Gson body holding a single alert_id. It is null until set, and a default Gson instance leaves
 * null fields out of its JSON. Its toString prints the id under the label UnreadAlertRequest.
 */
package com.galrero.pellarel.data.models.emailContractor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForwardContractorRequest {
    @Expose
    @SerializedName("alert_id")
    var alertId: String? = null

    override fun toString(): String {
        return "UnreadAlertRequest{" +
                "alert_id = '" + alertId + '\'' +
                "}"
    }
}
