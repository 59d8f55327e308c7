/*
 * Gson model bundling a message template and an internet template; both start as default
 * instances, so their built-in texts apply when a key is absent from the JSON.
 */
package com.galrero.pellarel.data.models.connectivity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConnectivityTemplateResponse {
    @SerializedName("message")
    @Expose
    var message: MessageTemplate = MessageTemplate()

    @SerializedName("internet")
    @Expose
    var internet: InternetTemplate = InternetTemplate()

    override fun toString(): String {
        return "ConnectivityResponse{" + "message = '" + message + '\''.toString() + ",internet = '" + internet + '\''.toString() + "}"
    }
}
