/*
 * Jackson writes both private fields under "email" and "password". The class has no getters, so
 * its values can only be read through serialization.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: changes the user's e-mail; the current password confirms it.
 */
public class ChangeEmailRequest {
    @JsonProperty("email")
    private String email;

    @JsonProperty("password")
    private String password;

    public ChangeEmailRequest(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
