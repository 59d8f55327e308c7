/*
 * Sends the mode name as a plain String under "mode".
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: sets the operating mode of a piece of equipment.
 */
public class SetModeRequest {
    @JsonProperty("mode")
    private String mode;

    public SetModeRequest(String mode) {
        this.mode = mode;
    }
}
