/*
 * Carries the version_number and type values sent in an app-update request body, and Gson
 * serializes them under those keys. Both start as null, and a default Gson leaves null fields out
 * of the output unless serializeNulls is enabled.
 */
package com.galrero.pellarel.model.appUpdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppUpdateRequest {

    @SerializedName("version_number")
    @Expose
    private String versionNumber;

    @SerializedName("type")
    @Expose
    private String type;

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return
                "AppUpdateRequest{" +
                        "version_number = '" + versionNumber + '\'' +
                        ",type = '" + type + '\'' +
                        "}";
    }
}
