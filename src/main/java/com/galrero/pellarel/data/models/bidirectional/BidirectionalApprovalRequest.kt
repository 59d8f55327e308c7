/*
 * Holds an approval action with contractor, user and device identifiers as one Gson-serialized
 * JSON request body.
 */
package com.galrero.pellarel.data.models.bidirectional

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BidirectionalApprovalRequest(
    @SerializedName("action")
    @Expose
    var action: String,
    @SerializedName("contractorId")
    @Expose
    var contractorId:String,
    @SerializedName("userId")
    @Expose
    var userId:String,
    @SerializedName("deviceDetails")
    @Expose
    var deviceDetails : BidirectionalDeviceDetails
)
