/*
 * Jackson writes the TemperatureUnit under "temperatureDisplayMode", using whatever serialization
 * the enum itself defines.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.pellarel.models.entities.TemperatureUnit;

/**
 * Request body: the user's temperature unit.
 */
public class ChangeTempDisplayModeRequest {
    @JsonProperty("temperatureDisplayMode")
    private TemperatureUnit temperatureDisplayMode;

    public ChangeTempDisplayModeRequest(TemperatureUnit temperatureDisplayMode) {
        this.temperatureDisplayMode = temperatureDisplayMode;
    }
}
