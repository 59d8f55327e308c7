package com.galrero.pellarel.view.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body naming the account owner whose pending share is declined; serialized as
 * "ownerUserId".
 */
data class DeclinePendingShareRequest(
    @SerializedName("ownerUserId")
    @Expose
    var ownerUserId: String = ""
)
