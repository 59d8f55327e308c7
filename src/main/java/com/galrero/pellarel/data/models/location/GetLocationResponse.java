/*
 * Holds a success flag and a nested GetLocationResults that Gson maps from the "success" and
 * "results" keys. The class is Serializable for Java object serialization.
 */
package com.galrero.pellarel.data.models.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetLocationResponse implements Serializable {
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("results")
    @Expose
    private GetLocationResults results=new GetLocationResults();

    /**
     * No args constructor for use in serialization
     * 
     */
    public GetLocationResponse() {
    }

    public void setResults(GetLocationResults results) {
        this.results = results;
    }
    public GetLocationResults getResults() {
        return results;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
    public boolean isSuccess() {
        return success;
    }
    

    @Override
    public String toString() {
        // The label reads "Response". Results print through GetLocationResults.toString(), or as
        // null if cleared.
        return "Response{"+
                "success = '"+success+'\''+
                ",results = '"+results+'\''+"}";
    }
}
