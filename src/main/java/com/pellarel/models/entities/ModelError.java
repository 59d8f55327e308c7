/*
 * Jackson fills the private error field through setError and skips any key other than "error" in
 * the failure body.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of a failed cloud call: its error message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModelError {
    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
