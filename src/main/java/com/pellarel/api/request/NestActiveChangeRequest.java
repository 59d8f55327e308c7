/*
 * Carries the wanted state under "isNestActive"; as a primitive, the flag is always written.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: turns the Nest control of a piece of equipment on or off.
 */
public class NestActiveChangeRequest {
    @JsonProperty("isNestActive")
    private boolean isNestActive;

    public NestActiveChangeRequest(boolean isNestActive) {
        this.isNestActive = isNestActive;
    }
}
