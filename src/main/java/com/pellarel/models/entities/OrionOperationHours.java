/*
 * Serializable weekly hours bound from JSON: an optional override flag, null when absent, and the
 * OrionDay entries from the days key, null until set. The getters return the stored objects
 * themselves, so changes to the returned list change this object.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class OrionOperationHours implements Serializable {

    @JsonProperty("customScheduleOverride")
    private Boolean customScheduleOverride;
    @JsonProperty("days")
    private ArrayList<OrionDay> orionDays = null;

    public ArrayList<OrionDay> getOrionDays() {
        return orionDays;
    }

    public void setOrionDays(ArrayList<OrionDay> orionDays) {
        this.orionDays = orionDays;
    }

    public Boolean getCustomScheduleOverride() {
        return customScheduleOverride;
    }

    public void setCustomScheduleOverride(Boolean customScheduleOverride) {
        this.customScheduleOverride = customScheduleOverride;
    }

}
