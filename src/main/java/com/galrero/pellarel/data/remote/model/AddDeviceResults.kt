/*
 * Gson model of the results object in an add-device reply, mapping its snake_case JSON keys onto
 * nullable Kotlin properties.
 */
package com.galrero.pellarel.data.remote.model

import android.os.ParcelUuid
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can use it,
 * so keys missing from the JSON keep these defaults, while an explicit JSON null still overwrites
 * them with null.
 */
data class AddDeviceResults(
    @Expose
    @SerializedName("account_id")
    var accountId: String? = "",

    @Expose
    @SerializedName("user_id")
    var userId: String? = "",

    @Expose
    @SerializedName("name")
    var name: String? = "",

    @Expose
    @SerializedName("type")
    var type: String? = "",

    @Expose
    @SerializedName("enabled")
    var isEnabled: Boolean = false,

    @Expose
    @SerializedName("location_id")
    var locationId: String? = "" ,

    @Expose
    @SerializedName("active_key")
    var activeKey: String? = "" ,

    @Expose
    @SerializedName("message")
    var message: String? = "" ,

    @Expose
    @SerializedName("mac_address")
    var macAddress: String? = "" ,

    @Expose
    @SerializedName("service_uuid")
    var serviceUuid: List<ParcelUuid>? = emptyList()
)
