/*
 * Wraps the message key, which holds a JSON array of Message objects rather than a single string.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OptCancelResults : Serializable
{
    @SerializedName("message")
    @Expose
    val message: List<Message>? = null
}
