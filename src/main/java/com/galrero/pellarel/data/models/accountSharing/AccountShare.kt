package com.galrero.pellarel.data.models.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body accepting a share, naming the owner by user id.
 */
data class AccountShare(
    @Expose
    @SerializedName("ownerUserId")
    val ownerUserId: String
)
