/*
 * Sends a single "isEnabled" flag, which is always present because it is a primitive boolean.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: turns a piece of equipment on or off.
 */
public class ChangeModeRequest {
    @JsonProperty("isEnabled")
    private boolean isEnabled;

    public ChangeModeRequest(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
