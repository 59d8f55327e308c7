/*
 * Request body whose only JSON key, sysid, carries deviceId as a non-null string.
 */
package com.galrero.pellarel.data.models.alert

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Gen6DeviceAlertRequest(
    @SerializedName("sysid")
    @Expose
    val deviceId: String
)
