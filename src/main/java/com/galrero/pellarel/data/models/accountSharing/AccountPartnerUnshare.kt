/*
 * Wraps a single partner user ID, which Gson maps to the partnerUserId key.
 */
package com.galrero.pellarel.data.models.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccountPartnerUnshare(
    @Expose
    @SerializedName("partnerUserId")
    val partnerUserId: String
)
