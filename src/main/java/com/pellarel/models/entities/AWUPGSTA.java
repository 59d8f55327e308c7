/*
 * Maps the upgrade status value. currentValue is a boxed Integer, so a missing key reads as null
 * rather than 0; other keys are skipped.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Wi-Fi module's "AWUPGSTA" value as the software version service reports it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AWUPGSTA {

    @JsonProperty("currentValue")
    private Integer currentValue;

    public Integer getCurrentValue() {
        return currentValue;
    }
}
