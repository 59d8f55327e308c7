/*
 * Holds the single boolean "success" flag read from a JSON approval reply.
 */
package com.galrero.pellarel.data.models.bidirectional

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BidirectionalApprovalResponse(
@SerializedName("success")
@Expose
var success: Boolean)
