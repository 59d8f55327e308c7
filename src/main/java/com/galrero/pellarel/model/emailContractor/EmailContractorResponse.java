/*
 * Models the reply for the email-contractor call: Gson binds "success" to a boolean and "results"
 * to an EmailContractorResults. Neither field has an initializer, so an absent results key makes
 * getResults return null and an absent success key reads as false.
 */
package com.galrero.pellarel.model.emailContractor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailContractorResponse {

    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("results")
    @Expose
    private EmailContractorResults results;

    public void setSuccess(boolean success){
        this.success = success;
    }

    public boolean isSuccess(){
        return success;
    }

    public void setResults(EmailContractorResults results){
        this.results = results;
    }

    public EmailContractorResults getResults(){
        return results;
    }

    @Override
    public String toString(){
        return
                "Response{" +
                        "success = '" + success + '\'' +
                        ",results = '" + results + '\'' +
                        "}";
    }
}
