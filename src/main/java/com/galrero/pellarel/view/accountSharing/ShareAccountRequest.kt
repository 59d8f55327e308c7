package com.galrero.pellarel.view.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body carrying the phone number or email to share with, serialized as "account".
 */
data class ShareAccountRequest(
    @SerializedName("account")
    @Expose
    var account: String = ""
)
