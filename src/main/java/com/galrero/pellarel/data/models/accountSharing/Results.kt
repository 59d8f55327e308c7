/*
 * Groups two lists of SharedAccount entries, one list of SharedAccoutInfo entries and a message
 * string, each bound by Gson to the JSON key named in its annotation.
 */
package com.galrero.pellarel.data.models.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Results(

    @Expose
    @SerializedName("pendingShareRequestUser")
    val pendingShareRequestUser: List<SharedAccount>,
    @Expose
    @SerializedName("pendingUser")
    val pendingUser: List<SharedAccount>,
    @Expose
    @SerializedName("sharedAccoutInfo")
    val sharedAccoutInfo: List<SharedAccoutInfo>,
    @Expose
    @SerializedName("message")
    val message: String
)
