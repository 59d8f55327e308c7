/*
 * Carries one partner user ID, which Gson maps to the partnerUserId JSON key.
 */
package com.galrero.pellarel.data.models.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccountPartnerDecline(
    @Expose
    @SerializedName("partnerUserId")
    val partnerUserId: String
)
