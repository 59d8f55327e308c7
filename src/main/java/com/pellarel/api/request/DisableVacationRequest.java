/*
 * Wraps the "isVacationMode" flag; LocationsManager always sends false here, which ends the
 * vacation.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: ends the vacation of a piece of equipment.
 */
public class DisableVacationRequest {
    @JsonProperty("isVacationMode")
    private boolean isVacationMode;

    public DisableVacationRequest(boolean isVacationMode) {
        this.isVacationMode = isVacationMode;
    }
}
