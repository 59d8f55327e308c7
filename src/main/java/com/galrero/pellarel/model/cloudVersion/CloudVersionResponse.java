/*
 * Models a cloud-version reply as a success flag plus a CloudVersionResults payload, which Gson
 * maps from "success" and "results". With no initializers, a missing "results" key makes
 * getResults return null and a missing "success" reads as false, and toString nests the payload's
 * own toString inside quotes.
 */
package com.galrero.pellarel.model.cloudVersion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CloudVersionResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("results")
    @Expose
    private CloudVersionResults results;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setResults(CloudVersionResults results) {
        this.results = results;
    }

    public CloudVersionResults getResults() {
        return results;
    }

    @Override
    public String toString() {
        return
                "Response{" +
                        "success = '" + success + '\'' +
                        ",results = '" + results + '\'' +
                        "}";
    }
}
