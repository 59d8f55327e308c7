/*
 * Serializable day entry with start and end times and their occupied/unoccupied labels, bound from
 * JSON. Every string starts empty, so the label checks hit null only if a setter stores one. The
 * visible getters return the two times in display order, and getCompleteVisibleTime formats both
 * through Const into one range string.
 */
package com.pellarel.models.entities;

import com.pellarel.Const;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class OrionDay implements Serializable {

    @JsonProperty("day")
    private String day = "";
    @JsonProperty("startTime")
    private String startTime = "";
    @JsonProperty("endTime")
    private String endTime = "";
    @JsonProperty("startTimeOccupied")
    private String startTimeOccupied = "";
    @JsonProperty("endTimeOccupied")
    private String endTimeOccupied = "";
    /**
     * Has no JSON key annotation and starts false.
     */
    private boolean isSelected = false;

    public OrionDay() {

    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTimeOccupied() {
        return startTimeOccupied;
    }

    public void setStartTimeOccupied(String startTimeOccupied) {
        this.startTimeOccupied = startTimeOccupied;
    }

    public String getEndTimeOccupied() {
        return endTimeOccupied;
    }

    public void setEndTimeOccupied(String endTimeOccupied) {
        this.endTimeOccupied = endTimeOccupied;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * When the start is labelled Unoccupied and the end Occupied (any case), the two times are
     * swapped for display: startTime 18:00 and endTime 08:00 show a start of 08:00. Any other pair
     * of labels returns startTime as it is.
     */
    public String getVisibleStartTime() {
        if (startTimeOccupied.equalsIgnoreCase("Unoccupied") && endTimeOccupied.equalsIgnoreCase("Occupied")) {
            return endTime;
        }
        return startTime;
    }

    /**
     * Uses the same condition as getVisibleStartTime, so the two visible times always swap
     * together.
     */
    public String getVisibleEndTime() {
        if (startTimeOccupied.equalsIgnoreCase("Unoccupied") && endTimeOccupied.equalsIgnoreCase("Occupied")) {
            return startTime;
        }
        return endTime;
    }

    public String getCompleteVisibleTime() {
        return Const.get12HourFormatedTime(getVisibleStartTime()) + " - " + Const.get12HourFormatedTime(getVisibleEndTime());
    }

}
