/*
 * Request body naming one contractor by id, written to JSON under the key "contractor_id".
 */
package com.galrero.pellarel.view.contractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContractorDeleteRequest {
    /**
     * Left null unless set, and Gson skips null fields by default.
     */
    @Expose
    @SerializedName("contractor_id")
    private String contractorId;

    public String getContractorId() {
        return contractorId;
    }

    public void setContractorId(String contractorId) {
        this.contractorId = contractorId;
    }
}
