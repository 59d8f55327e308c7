/*
 * Gson model of a connected-device reply: a success flag and a Results object. Both are reference
 * types, so either stays null when its key is missing from the JSON.
 */
package com.galrero.pellarel.data.models.provision;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseGetConnectedDevice {
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("results")
    @Expose
    private Results results;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }
}
