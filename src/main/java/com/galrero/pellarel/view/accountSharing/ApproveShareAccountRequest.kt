package com.galrero.pellarel.view.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body naming the user whose share request is approved; serialized by Gson as "userId".
 */
data class ApproveShareAccountRequest(
    @SerializedName("userId")
    @Expose
    var userId: String = ""
)
