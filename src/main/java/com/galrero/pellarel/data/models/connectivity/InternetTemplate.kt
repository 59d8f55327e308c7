/*
 * Gson model of a visibility flag plus one text for the disconnected state and one for the
 * connected state; it starts hidden, and the built-in English texts remain whenever the JSON omits
 * those keys.
 */
package com.galrero.pellarel.data.models.connectivity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InternetTemplate {
    @SerializedName("visible")
    @Expose
    var isVisible: Boolean = false

    @SerializedName("disconnected_text")
    @Expose
    var disconnectedText: String = "Internet is not connected"

    @SerializedName("connected_text")
    @Expose
    var connectedText: String = "Internet is connected"

    override fun toString(): String {
        return "Internet{" + "disconnected_text = '" + disconnectedText + '\''.toString() + ",connected_text = '" + connectedText + '\''.toString() + ",visible = '" + isVisible + '\''.toString() + "}"
    }
}
