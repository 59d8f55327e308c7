/*
 * Gson model of the add-device reply, holding a success flag and the nested AddDeviceResults under
 * results.
 */
package com.galrero.pellarel.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddDeviceResponse(
    @Expose
    @SerializedName("success")
    var isSuccess: Boolean,
    @Expose
    @SerializedName("results")
    var results: AddDeviceResults
)
