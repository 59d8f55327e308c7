/*
 * Generic name/value pair. The type parameter T lets one class send ints, booleans or strings, and
 * Jackson writes the value with the type it holds at run time.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: sets one HVAC setting to a value.
 */
public class SaveOptionRequest<T> {
    @JsonProperty("name")
    private String name;

    @JsonProperty("value")
    private T value;

    public SaveOptionRequest(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
