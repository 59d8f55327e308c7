/*
 * Reads camelCase JSON keys, unlike the snake_case of its neighbours, into a name, the isPartner
 * and isShowSettingButton flags, and a list of SharedAccount entries.
 */
package com.galrero.pellarel.data.models.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SharedAccoutInfo(
    @SerializedName("isPartner")
    @Expose
    val isPartner: Boolean,
    @SerializedName("isShowSettingButton")
    @Expose
    val isShowSettingButton: Boolean,
    @SerializedName("list")
    @Expose
    val list: List<SharedAccount>,
    @SerializedName("name")
    @Expose
    val name: String
)
