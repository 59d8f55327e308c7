/*
 * Gson model for the add-device reply: a success flag plus nested AddDeviceResults. When a key is
 * missing, isSuccess stays false and results stays null.
 */
package com.galrero.pellarel.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddDeviceResponse(
    @Expose
    @SerializedName("success") var isSuccess: Boolean = false,
    @Expose
    @SerializedName("results") var results: AddDeviceResults? = null
)
