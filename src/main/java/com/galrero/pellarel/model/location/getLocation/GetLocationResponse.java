/*
 * Top-level reply for a location lookup: a success flag plus a GetLocationResults holding the
 * locations list.
 */
package com.galrero.pellarel.model.location.getLocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetLocationResponse implements Serializable {

    /**
     * Primitive boolean, so a reply without a success key reads as false.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    /**
     * Defaults to an empty results object so getResults() returns non-null when the key is absent,
     * though an explicit null in the JSON replaces it.
     */
    @SerializedName("results")
    @Expose
    private GetLocationResults results = new GetLocationResults();

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setResults(GetLocationResults results) {
        this.results = results;
    }

    public GetLocationResults getResults() {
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
