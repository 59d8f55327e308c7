/*
 * Models the top-level reply for a contractor list: Gson fills success and a ContractorResults,
 * whose contractors list holds the ContractorsItem entries. Reading the list therefore goes
 * through getResults and then getContractors, and either step can yield null when the JSON lacks
 * that key.
 */
package com.galrero.pellarel.model.contractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContractorListResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("results")
    @Expose
    private ContractorResults results;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setResults(ContractorResults results) {
        this.results = results;
    }

    public ContractorResults getResults() {
        return results;
    }

    @Override
    public String toString() {
        return
                "ContractorListResponse{" +
                        "success = '" + success + '\'' +
                        ",results = '" + results + '\'' +
                        "}";
    }
}
