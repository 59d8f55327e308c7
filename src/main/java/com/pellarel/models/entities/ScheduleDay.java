/*
 * Serializable schedule day bound from JSON: a day name and its time segments, plus a back link to
 * the owning Schedule that Schedule.getScheduleDays sets.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

public class ScheduleDay implements Serializable {

    @JsonProperty("name")
    String name;

    @JsonProperty("times")
    List<ScheduleDaySegment> times;

    private Schedule schedule;
    private DayOfWeek dayOfWeek;

    /**
     * Shares the other day's segment list rather than copying it, so later edits show in both.
     */
    public void copyFrom(ScheduleDay day) {
        this.times = day.getTimes();
    }

    public DayOfWeek getDayOfWeek() {
        // Resolved once by matching name case-insensitively against each day's full name, then
        // cached; with no match it stays null and the search repeats on the next call.
        if (this.dayOfWeek == null) {
            for (DayOfWeek dow : DayOfWeek.values()) {
                if (name.equalsIgnoreCase(dow.getFullName())) {
                    this.dayOfWeek = dow;
                    break;
                }
            }
        }

        return dayOfWeek;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    void setParent(Schedule schedule) {
        this.schedule = schedule;
    }

    /**
     * Unlike getTimes, this sets each segment's parent to this day before returning the same list.
     */
    public List<ScheduleDaySegment> getSectionsOfDay() {
        for (ScheduleDaySegment s : times) {
            s.setParent(this);
        }
        return times;
    }

    /**
     * Returns the first segment whose name matches exactly, or null.
     */
    public ScheduleDaySegment getSegment(String segmentName) {
        for (ScheduleDaySegment segment : times) {
            if (segment.getName().equals(segmentName)) {
                return segment;
            }
        }
        return null;
    }

    public List<ScheduleDaySegment> getTimes() {
        return this.times;
    }
}
