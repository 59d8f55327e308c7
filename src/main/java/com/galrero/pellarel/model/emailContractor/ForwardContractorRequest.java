/*
 * Request body with a single alertId that Gson writes under the key alert_id; it stays null until
 * setAlertId is called.
 */
package com.galrero.pellarel.model.emailContractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForwardContractorRequest {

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
        return
                "UnreadAlertRequest{" +
                        "alert_id = '" + alertId + '\'' +
                        "}";
    }
}
