/*
 * Holds the parsed reply to an add-contractor call: a success flag and a results object, matched
 * to the JSON keys "success" and "results".
 */
package com.galrero.pellarel.view.contractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddContractorResponse {

    /**
     * Stays false when the key is missing from the JSON.
     */
    @SerializedName("success")
    @Expose
    private boolean success;


    @SerializedName("results")
    @Expose
    private AddContractorResponseResults results;


    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }


    public void setResults(AddContractorResponseResults results) {
        this.results = results;
    }

    public AddContractorResponseResults getResults() {
        return results;
    }

    /**
     * Wraps each value in single quotes, so a missing results object prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "AddContractorResponse{" +
                        "success = '" + success + '\'' +
                        ",results = '" + results + '\'' +
                        "}";
    }
}
