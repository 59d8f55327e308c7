/*
 * locationId is a boxed Integer so that it can be null: LocationsManager sends an id to pair and
 * null to unpair.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: the location a Nest location is paired with.
 */
public class PellaRelLocationRequest {
    @JsonProperty("locationId")
    private Integer locationId;

    public PellaRelLocationRequest(Integer locationId) {
        this.locationId = locationId;
    }
}
