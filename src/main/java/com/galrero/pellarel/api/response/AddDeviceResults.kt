/*
 * Nested result of an add-device reply, describing the added device. Every field has a default,
 * which gives Gson a no-argument constructor. The String fields start empty but are nullable, so a
 * JSON null is stored as null and callers must handle both cases.
 */
package com.galrero.pellarel.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddDeviceResults(
    @Expose
    @SerializedName("account_id") var accountId: String? = "",
    @Expose
    @SerializedName("user_id") var userId: String? = "",
    @Expose
    @SerializedName("name") var name: String? = "",
    @Expose
    @SerializedName("type") var type: String? = "",
    @Expose
    @SerializedName("enabled") var isEnabled: Boolean = false,
    @Expose
    @SerializedName("location_id") var locationId: String? = "",
    @Expose
    @SerializedName("active_key") var activeKey: String? = "",
    @Expose
    @SerializedName("message") var message: String? = ""
)
