/*
 * Request body holding one alert identifier, which Gson reads and writes under the JSON key
 * alert_id; the Expose mark keeps the field when Gson is built to skip unmarked fields.
 */
package com.galrero.pellarel.model.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnreadAlertRequest {

    @SerializedName("alert_id")
    @Expose
    private String alertId;

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public String getAlertId() {
        return alertId;
    }

    @Override
    public String toString() {
        // Prints the JSON key name rather than the field name, and shows null as the text null.
        return "UnreadAlertRequest{" +
                "alert_id = '" + alertId + '\'' +
                "}";
    }

}
