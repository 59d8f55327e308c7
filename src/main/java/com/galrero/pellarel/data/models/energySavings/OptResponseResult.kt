/*
 * Both lists are read-only and start as null; Gson sets them from the data and message keys and
 * leaves either one null when its key is missing.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Per-device outcome of an opt-in request: data carries the redirection to follow, message the
 * status of each device.
 */
class OptResponseResult : Serializable {
    @SerializedName("data")
    @Expose
    val data: List<Data>? = null

    @SerializedName("message")
    @Expose
    val message: List<Message>? = null
}
