/*
 * Gson request body pairing a contractor_id with an alert_id.
 */
package com.galrero.pellarel.model.alert;

import com.google.gson.annotations.SerializedName;

public class EmailContractorRequest {
    @SerializedName("contractor_id")
    private String contractorId;

    @SerializedName("alert_id")
    private String alertId;

    public void setContractorId(String contractorId) {
        this.contractorId = contractorId;
    }

    public String getContractorId() {
        return contractorId;
    }

    public void setAlertId(String alertId) {
        this.alertId = alertId;
    }

    public String getAlertId() {
        return alertId;
    }

    @Override
    public String toString() {
        return
                "EmailContractorRequest{" +
                        "contractor_id = '" + contractorId + '\'' +
                        ",alert_id = '" + alertId + '\'' +
                        "}";
    }
}
