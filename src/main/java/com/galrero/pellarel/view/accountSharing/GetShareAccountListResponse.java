/*
 * Gson model for the share-account list reply. success stays false unless the JSON sets it true.
 * results starts as an empty results object, so a reply without that key still gives empty lists
 * and an empty message instead of null.
 */
package com.galrero.pellarel.view.accountSharing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetShareAccountListResponse {

    @SerializedName("success")
    @Expose
    private boolean success = false;

    @SerializedName("results")
    @Expose
    private GetShareAccountListResults results = new GetShareAccountListResults();

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setResults(GetShareAccountListResults results) {
        this.results = results;
    }

    public GetShareAccountListResults getResults() {
        return results;
    }

    @Override
    public String toString() {
        return
                "GetShareAccountListResponse{" +
                        "success = '" + success + '\'' +
                        ",results = '" + results + '\'' +
                        "}";
    }
}
