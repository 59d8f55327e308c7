/*
 * Jackson writes the one private field under "name"; nothing reads it back.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: renames a location.
 */
public class ChangeLocationNameRequest {
    @JsonProperty("name")
    private String name;

    public ChangeLocationNameRequest(String name) {
        this.name = name;
    }
}
