/*
 * Models an error reply that holds an Error object under "error" and an integer "statusCode", both
 * filled by Gson. statusCode is primitive, so a missing key reads as 0, and toString quotes the
 * number, so 404 prints as '404'.
 */
package com.galrero.pellarel.model.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("error")
    @Expose
    private Error error;
    @SerializedName("statusCode")
    @Expose
    private int statusCode;

    public void setError(Error error) {
        this.error = error;
    }

    public Error getError() {
        return error;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return
                "ErrorResponse{" +
                        "error = '" + error + '\'' +
                        ",statusCode = '" + statusCode + '\'' +
                        "}";
    }
}
