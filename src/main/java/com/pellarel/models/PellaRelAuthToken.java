/*
 * Jackson-mapped token pair. The snake_case keys fill the private fields, any other keys are
 * skipped, and the getters serve the PellaRelToken contract.
 */
package com.pellarel.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pellarel.models.entities.PellaRelToken;

/**
 * The token pair of a sign-in or refresh, as Jackson reads it from the token endpoint.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PellaRelAuthToken extends PellaRelToken {
    /**
     * Stays null when the response lacks this key.
     */
    @JsonProperty("access_token")
    private String accessToken;

    @JsonProperty("refresh_token")
    private String refreshToken;

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }
}
