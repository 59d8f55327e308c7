/*
 * Gson request body with one alert_id field, which Gson leaves out of the JSON by default while it
 * is null.
 */
package com.galrero.pellarel.data.models.alert

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReadAlertRequest {
    @SerializedName("alert_id")
    @Expose
    var alertId: String? = null

    override fun toString(): String {
        return "UnreadAlertRequest{" +
                "alert_id = '" + alertId + '\'' +
                "}"
    }
}
