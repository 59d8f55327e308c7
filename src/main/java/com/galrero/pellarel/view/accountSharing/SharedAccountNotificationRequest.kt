/*
 * Carries one account id, under the JSON key account_id, as a notification request body.
 */
package com.galrero.pellarel.view.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SharedAccountNotificationRequest(
    @Expose
    @SerializedName("account_id")
    val account_id: String? = ""
)
