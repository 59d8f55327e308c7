/*
 * Maps the property phoneOrEmail to and from the JSON key account, one string per instance.
 */
package com.galrero.pellarel.data.models.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SharingAccount(
    @SerializedName("account")
    @Expose
    val phoneOrEmail: String
)
