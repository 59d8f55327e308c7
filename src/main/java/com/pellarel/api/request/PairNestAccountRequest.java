/*
 * The OAuth code is sent as given, under the key "code".
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: pairs the Nest account that this OAuth code grants.
 */
public class PairNestAccountRequest {
    @JsonProperty("code")
    private String code;

    public PairNestAccountRequest(String code) {
        this.code = code;
    }
}
