/*
 * Wraps a list of zone configurations that Jackson maps to the JSON key "zone"; the list starts
 * empty until the setter replaces it.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class ZoneConfigureRequest {
    @JsonProperty("zone")
    private List<ZoneConfiguration> arrayZoneConfiguration = new ArrayList<>();

    public void setArrayZoneConfiguration(List<ZoneConfiguration> arrayZoneConfiguration) {
        this.arrayZoneConfiguration = arrayZoneConfiguration;
    }
}
