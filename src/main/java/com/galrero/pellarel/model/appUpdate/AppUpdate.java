/*
 * Wraps an app-update reply as a success flag and an AppUpdateResults payload, both bound to JSON
 * keys by Gson. When the keys are missing, success stays false and results stays null, so callers
 * should check both before reading the payload.
 */
package com.galrero.pellarel.model.appUpdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppUpdate {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("results")
    @Expose
    private AppUpdateResults results;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setResults(AppUpdateResults results) {
        this.results = results;
    }

    public AppUpdateResults getResults() {
        return results;
    }

    @Override
    public String toString() {
        return
                "AppUpdate{" +
                        "success = '" + success + '\'' +
                        ",results = '" + results + '\'' +
                        "}";
    }
}
