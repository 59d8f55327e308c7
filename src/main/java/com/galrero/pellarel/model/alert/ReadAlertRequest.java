/*
 * Gson request body carrying one alert_id, with the same shape as ClearAlertRequest.
 */
package com.galrero.pellarel.model.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReadAlertRequest {

    @Expose
    @SerializedName("alert_id")
    private String alertId;


    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public String getAlertId() {
        return alertId;
    }

    /**
     * The label printed is "UnreadAlertRequest", so log lines from this class show that name.
     */
    @Override
    public String toString() {
        return
                "UnreadAlertRequest{" +
                        "alert_id = '" + alertId + '\'' +
                        "}";
    }
}
