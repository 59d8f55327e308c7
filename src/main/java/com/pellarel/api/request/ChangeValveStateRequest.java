/*
 * Carries the target valve state under "valveEnabled"; LocationsManager sends the opposite of the
 * heater's current state.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: opens or closes a water heater's shut-off valve.
 */
public class ChangeValveStateRequest {
    @JsonProperty("valveEnabled")
    private boolean valveEnabled;

    public ChangeValveStateRequest(boolean valveEnabled) {
        this.valveEnabled = valveEnabled;
    }
}
