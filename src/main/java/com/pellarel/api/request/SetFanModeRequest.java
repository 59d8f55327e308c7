/*
 * Sends the fan mode name as a plain String under "fanMode".
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: sets the fan mode of an HVAC unit.
 */
public class SetFanModeRequest {
    @JsonProperty("fanMode")
    private String fanMode;

    public SetFanModeRequest(String fanMode) {
        this.fanMode = fanMode;
    }
}
