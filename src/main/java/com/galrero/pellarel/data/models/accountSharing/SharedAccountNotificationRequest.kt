/*
 * Wraps a single account id, written to and read from JSON under the key account_id.
 */
package com.galrero.pellarel.data.models.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SharedAccountNotificationRequest(
    @SerializedName("account_id")
    @Expose
    val account_id: String? = ""
)
