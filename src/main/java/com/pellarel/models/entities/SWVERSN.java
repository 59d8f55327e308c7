/*
 * Maps the version value. currentValue stays a String, is null when the key is missing, and other
 * keys are skipped.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Wi-Fi module's "SWVERSN" value as the software version service reports it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SWVERSN {

    @JsonProperty("currentValue")
    private String currentValue;

    public String getCurrentValue() {
        return currentValue;
    }
}
