/*
 * Holds the "contractors" JSON array as a List of ContractorsItem built by Gson. The list has no
 * default, so it is null rather than empty when the key is absent, and the setter stores the
 * caller's list reference as given.
 */
package com.galrero.pellarel.model.contractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContractorResults {

    @SerializedName("contractors")
    @Expose
    private List<ContractorsItem> contractors;

    public void setContractors(List<ContractorsItem> contractors) {
        this.contractors = contractors;
    }

    public List<ContractorsItem> getContractors() {
        return contractors;
    }

    @Override
    public String toString() {
        return
                "ContractorResults{" +
                        "contractors = '" + contractors + '\'' +
                        "}";
    }
}
