/*
 * Jackson writes the single "value" field, which stays 0 if setValue is never called.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: a single int value for a Wi-Fi module setting.
 */
public class ValueIntegerRequest {
    @JsonProperty("value")
    private int value;

    public void setValue(int value) {
        this.value = value;
    }
}
