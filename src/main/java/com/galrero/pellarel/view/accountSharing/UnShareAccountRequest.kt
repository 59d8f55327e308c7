/*
 * Carries partnerUserId and userId as mutable non-null strings that default to empty, under
 * identically named JSON keys.
 */
package com.galrero.pellarel.view.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnShareAccountRequest(

    @SerializedName("partnerUserId")
    @Expose
    var partnerUserId: String = "",

    @SerializedName("userId")
    @Expose
    var userId: String = "",
)
