/*
 * Gson request body carrying a single status value under the JSON key "status".
 */
package com.galrero.pellarel.data.models.ota

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UpdateApprovalRequest(
    @SerializedName("status")
    @Expose
    var status: String
)
