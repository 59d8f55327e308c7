/*
 * Jackson writes all three fields: the account's email, its password and its temperature display
 * mode. Unlike in ChangeTempDisplayModeRequest, the mode travels here as a plain String.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: creates an account.
 */
public class RegisterUserRequest {
    @JsonProperty("email")
    private String email;

    @JsonProperty("password")
    private String password;

    @JsonProperty("temperatureDisplayMode")
    private String temperatureDisplayMode;

    public RegisterUserRequest(String email, String password, String temperatureDisplayMode) {
        this.email = email;
        this.password = password;
        this.temperatureDisplayMode = temperatureDisplayMode;
    }
}
