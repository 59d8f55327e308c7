/*
 * Wraps the "followSchedule" flag; LocationsManager always sends true, so the equipment follows
 * its schedule again.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: sets whether a piece of equipment follows its schedule again.
 */
public class ResumeScheduleRequest {
    @JsonProperty("followSchedule")
    private boolean followSchedule;

    public ResumeScheduleRequest(boolean followSchedule) {
        this.followSchedule = followSchedule;
    }
}
