/*
 * Serialized as a single "username" field that names the account to reset.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: starts a password reset for this user name.
 */
public class ForgotPasswordRequest {
    @JsonProperty("username")
    private String username;

    public ForgotPasswordRequest(String username) {
        this.username = username;
    }
}
