/*
 * Same shape and JSON keys as InternetTemplate but with shorter default texts; the hidden default
 * and the Disconnected/Connected strings stay for any key the JSON leaves out.
 */
package com.galrero.pellarel.data.models.connectivity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessageTemplate {
    @SerializedName("visible")
    @Expose
    var isVisible: Boolean = false

    @SerializedName("disconnected_text")
    @Expose
    var disconnectedText: String = "Disconnected"

    @SerializedName("connected_text")
    @Expose
    var connectedText: String = "Connected"

    override fun toString(): String {
        return "Message{" + "disconnected_text = '" + disconnectedText + '\''.toString() + ",connected_text = '" + connectedText + '\''.toString() + ",visible = '" + isVisible + '\''.toString() + "}"
    }
}
