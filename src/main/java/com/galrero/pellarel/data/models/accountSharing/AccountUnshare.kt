/*
 * Wraps a single owner user ID, which Gson maps to the ownerUserId key.
 */
package com.galrero.pellarel.data.models.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccountUnshare(
    @Expose
    @SerializedName("ownerUserId")
    val ownerUserId: String
)
