/*
 * The Java field phoneNumber is written under the JSON key "phone", not under its own name.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: changes the user's phone number.
 */
public class ChangePhoneNumberRequest {
    @JsonProperty("phone")
    private String phoneNumber;

    public ChangePhoneNumberRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
