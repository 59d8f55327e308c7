/*
 * Gson model of an approval reply that pairs the approval and OTA identifiers with a status
 * string, each read from the JSON key of the same name.
 */
package com.galrero.pellarel.data.models.ota

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateApprovalResponse(
    @SerializedName("approvalId")
    @Expose
    var approvalId: String,

    @SerializedName("otaId")
    @Expose
    var otaId: String,

    @SerializedName("status")
    @Expose
    var status: String
)
