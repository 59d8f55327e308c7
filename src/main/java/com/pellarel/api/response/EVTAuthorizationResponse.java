/*
 * Holds a thing id and its API key from the JSON keys thngId and thngApiKey. The Java field
 * thngAPIKey differs in case from its key, so the annotation supplies the mapping.
 */
package com.pellarel.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

public class EVTAuthorizationResponse {

    @JsonProperty("thngId")
    String thngId;

    @JsonProperty("thngApiKey")
    String thngAPIKey;

    public String getThngId() {
        return thngId;
    }

    public void setThngId(String thngId) {
        this.thngId = thngId;
    }

    public String getThngAPIKey() {
        return thngAPIKey;
    }

    public void setThngAPIKey(String thngAPIKey) {
        this.thngAPIKey = thngAPIKey;
    }
}
