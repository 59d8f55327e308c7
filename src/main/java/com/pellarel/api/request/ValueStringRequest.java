/*
 * Jackson writes the single "value" field, which goes out as null if setValue is never called.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: a single String value for a Wi-Fi module setting.
 */
public class ValueStringRequest {
    @JsonProperty("value")
    private String value;

    public void setValue(String value) {
        this.value = value;
    }
}
