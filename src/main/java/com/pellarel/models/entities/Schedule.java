/*
 * Serializable schedule bound from JSON with per-day entries and fan mode names; hvacRules is
 * attached later and receives FanMode objects built from those names. Reading the days links each
 * one back to this schedule.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Schedule implements Serializable {

    @JsonProperty("days")
    List<ScheduleDay> scheduleDays;

    @JsonProperty("availableFanModes")
    List<String> availableFanModes;

    private HvacRules hvacRules;

    public HvacRules getHvacRules() {
        return hvacRules;
    }

    /**
     * Converts fan mode names at call time, so availableFanModes must already be filled; a null
     * list gives an empty fan mode list, and hvacRules must be non-null.
     */
    public void setHvacRules(HvacRules hvacRules) {
        this.hvacRules = hvacRules;

        List<FanMode> fanModes = new ArrayList<>();
        if (availableFanModes != null) {
            for (String m : availableFanModes) {
                fanModes.add(new FanMode(m));
            }
        }
        this.hvacRules.setAvailableFanModes(fanModes);
    }

    public ScheduleDay getScheduleDay(DayOfWeek day) {
        // Linear search over the days; throws a RuntimeException naming the day when none matches.
        for (ScheduleDay scheduleDay : getScheduleDays()) {
            if (scheduleDay.getDayOfWeek() == day) {
                return scheduleDay;
            }
        }
        throw new RuntimeException(day.getFullName() + " not found");
    }

    public List<ScheduleDay> getScheduleDays() {
        for (ScheduleDay scheduleDay : scheduleDays) {
            scheduleDay.setParent(this);
        }
        return scheduleDays;
    }

}
