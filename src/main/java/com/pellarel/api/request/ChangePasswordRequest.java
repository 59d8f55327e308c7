/*
 * Jackson writes both passwords under "oldPassword" and "newPassword"; the class has no getters
 * and is built only to be serialized.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: changes the user's password.
 */
public class ChangePasswordRequest {
    @JsonProperty("oldPassword")
    private String oldPassword;

    @JsonProperty("newPassword")
    private String newPassword;

    public ChangePasswordRequest(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
