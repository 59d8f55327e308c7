/*
 * Holds one zone's details as mapped by Jackson, with each JSON name set on the field and on its
 * accessors. Set points arrive as Float and are rounded to whole degrees when read. The ForUnit
 * getters return those whole degrees as they are for Fahrenheit, or pass them through
 * TemperatureConverter.toCelsius for any other unit. getFanSpeed picks the text to show from the
 * HVAC mode the caller passes in. getZoneData copies the rounded set points, their limits and most
 * other fields into a new Zone for the given unit.
 */
package com.pellarel.models.entities.equipment;

import android.support.annotation.Nullable;

import com.pellarel.models.entities.FanMode;
import com.pellarel.models.entities.Schedule;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.Zone;
import com.pellarel.utils.TemperatureConverter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

public class ZoneDetail implements Serializable {

    @JsonProperty("id")
    public Integer getId() {
        return id;
    }

    @JsonProperty("id")
    public void setId(Integer id) {
        this.id = id;
    }

    @JsonProperty("deviceAddress")
    public Integer getDeviceAddress() {
        return deviceAddress;
    }

    @JsonProperty("deviceAddress")
    public void setDeviceAddress(Integer deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("type")
    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("subType")
    public String getSubType() {
        return subType;
    }

    @JsonProperty("subType")
    public void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * Chooses the fan text by mode. OFF yields the OFF mode's pretty name whatever is stored, and
     * FAN_ONLY yields the stored fanMode string. Every other mode, a null mode included, yields
     * the stored fanSpeed. A null stored value comes back as an empty string.
     */
    @JsonProperty("fanSpeed")
    public String getFanSpeed(Hvac.HvacMode mode) {
        if (mode == Hvac.HvacMode.OFF) {
            return Hvac.HvacMode.OFF.getPrettyName();
        } else if (mode == Hvac.HvacMode.FAN_ONLY) {
            // in fan only mode the fan mode is returned
            return fanMode != null && fanMode != null ? fanMode : "";
        }
        return this.fanSpeed != null ? this.fanSpeed : "";
    }

    @JsonProperty("fanSpeed")
    public void setFanSpeed(String fanSpeed) {
        this.fanSpeed = fanSpeed;
    }

    @JsonProperty("isFollowingSchedule")
    public Boolean getIsFollowingSchedule() {
        return isFollowingSchedule;
    }

    @JsonProperty("isFollowingSchedule")
    public void setIsFollowingSchedule(Boolean isFollowingSchedule) {
        this.isFollowingSchedule = isFollowingSchedule;
    }

    /**
     * Rounds the stored Float half up to the nearest whole degree, so 71.5 reads as 72 and 71.4 as
     * 71. The Float is unboxed for this, so heatSetPoint must be set before this is called.
     */
    @JsonProperty("heatSetPoint")
    public int getHeatSetPoint() {
        return Math.round(this.heatSetPoint);
    }

    @JsonProperty("heatSetPoint")
    public void setHeatSetPoint(Float heatSetPoint) {
        this.heatSetPoint = heatSetPoint;
    }

    @JsonProperty("deadband")
    public int getDeadband() {
        return deadband;
    }

    @JsonProperty("deadband")
    public void setDeadband(int deadband) {
        this.deadband = deadband;
    }

    /**
     * Rounds the same way as the heat set point, so a stored 68.6 reads as 69. coolSetPoint must
     * be set before this is called.
     */
    @JsonProperty("coolSetPoint")
    public int getCoolSetPoint() {
        return Math.round(this.coolSetPoint);
    }

    @JsonProperty("coolSetPoint")
    public void setCoolSetPoint(Float coolSetPoint) {
        this.coolSetPoint = coolSetPoint;
    }

    @JsonProperty("fanMode")
    public String getFanMode() {
        return fanMode;
    }

    @JsonProperty("fanMode")
    public void setFanMode(String fanMode) {
        this.fanMode = fanMode;
    }

    @JsonProperty("indoorHumidityPercentage")
    public Double getIndoorHumidityPercentage() {
        return indoorHumidityPercentage;
    }

    @JsonProperty("indoorHumidityPercentage")
    public void setIndoorHumidityPercentage(Double indoorHumidityPercentage) {
        this.indoorHumidityPercentage = indoorHumidityPercentage;
    }

    @JsonProperty("schedule")
    public Schedule getSchedule() {
        return schedule;
    }

    @JsonProperty("schedule")
    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    /**
     * Converts after rounding, so a stored 71.6 reaches toCelsius as 72. Any unit other than
     * FAHRENHEIT, a null unit included, takes the Celsius branch.
     */
    public int getHeatSetPointForUnit(TemperatureUnit temperatureUnit) {
        return (temperatureUnit == TemperatureUnit.FAHRENHEIT) ?
                getHeatSetPoint() :
                TemperatureConverter.toCelsius(getHeatSetPoint());
    }

    public int getCoolSetPointForUnit(TemperatureUnit temperatureUnit) {
        return (temperatureUnit == TemperatureUnit.FAHRENHEIT) ?
                getCoolSetPoint() :
                TemperatureConverter.toCelsius(getCoolSetPoint());
    }

    @JsonProperty("isConnected")
    public boolean isConnected() {
        return isConnected;
    }

    @JsonProperty("isConnected")
    public void setConnected(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * A missing indoor temperature is read as 0 in either branch, so a Celsius caller gets
     * toCelsius(0) rather than null.
     */
    @Nullable
    public Integer getIndoorTemperatureForUnit(TemperatureUnit temperatureUnit) {
        return (temperatureUnit == TemperatureUnit.FAHRENHEIT) ?
                indoorTemperature != null ? indoorTemperature : 0 :
                TemperatureConverter.toCelsius(indoorTemperature != null ? indoorTemperature : 0);
    }

    public void setIndoorTemperature(@Nullable Integer indoorTemperature) {
        this.indoorTemperature = indoorTemperature;
    }

    /**
     * Indicates whether or not the zone current is overriden.
     */
    public Boolean getScheduleOverriden() {
        return isScheduleOverriden;
    }

    public void setScheduleOverriden(Boolean scheduleOverriden) {
        isScheduleOverriden = scheduleOverriden;
    }

    /**
     * The date in which the schedule override will expire.
     */
    public Date getScheduleOverrideUntilDate() {
        return scheduleOverrideUntilDate;
    }

    public void setScheduleOverrideUntilDate(Date scheduleOverrideUntilDate) {
        this.scheduleOverrideUntilDate = scheduleOverrideUntilDate;
    }

    /**
     * Builds a new Zone on each call. Set points go in rounded, as read through their getters,
     * while the min and max limits and the deadband go in as stored. schedule, deviceAddress, type
     * and subType are not copied into the Zone.
     */
    public Zone getZoneData(TemperatureUnit unit) {
        Zone zone = new Zone(this.id,
                this.getHeatSetPoint(),
                this.minHeatSetPoint,
                this.maxHeatSetPoint,
                this.getCoolSetPoint(),
                this.minCoolSetPoint,
                this.maxCoolSetPoint,
                this.deadband,
                unit);
        zone.setName(this.name);
        zone.setIndoorHumidityPercentage(this.indoorHumidityPercentage);
        // Copies the raw fanSpeed, not the mode-dependent text that getFanSpeed would give.
        zone.setFanSpeed(this.fanSpeed);
        zone.setIndoorTemperature(this.indoorTemperature);
        // Wraps the fanMode string in a new FanMode object on every call, even when fanMode is
        // null.
        zone.setFanMode(new FanMode(this.fanMode));
        zone.setFollowingSchedule(this.isFollowingSchedule);
        zone.setScheduleOverridden(this.isScheduleOverriden);
        zone.setScheduleOverrideUntilDate(this.scheduleOverrideUntilDate);
        zone.setConnected(this.isConnected);
        return zone;
    }

    @JsonProperty("id")
    private Integer id;

    @JsonProperty("deviceAddress")
    private Integer deviceAddress;

    @JsonProperty("name")
    private String name;

    @JsonProperty("type")
    private String type;

    @JsonProperty("subType")
    private String subType;

    /**
     * Read through getFanSpeed(HvacMode mode), which picks the value to show for the given HvacMode.
     */
    @JsonProperty("fanSpeed")
    private String fanSpeed;


    @JsonProperty("isFollowingSchedule")
    private Boolean isFollowingSchedule;

    /**
     * Kept as Float so that fractional set points from the JSON survive until getHeatSetPoint or
     * getCoolSetPoint rounds them. The value is null until it is set.
     */
    @JsonProperty("heatSetPoint")
    private Float heatSetPoint;

    /**
     * Stored as received and only passed on to Zone by getZoneData.
     */
    @JsonProperty("deadband")
    private int deadband;

    @JsonProperty("coolSetPoint")
    private Float coolSetPoint;

    @JsonProperty("fanMode")
    private String fanMode;

    @JsonProperty("indoorHumidityPercentage")
    private Double indoorHumidityPercentage;

    @JsonProperty("schedule")
    private Schedule schedule;

    @JsonProperty("isConnected")
    private boolean isConnected;

    /**
     * May be null. It is read only through getIndoorTemperatureForUnit, which puts 0 in its place
     * when absent; there is no plain getter.
     */
    @JsonProperty("indoorTemperature")
    private Integer indoorTemperature;

    @JsonProperty("isScheduleOverriden")
    private Boolean isScheduleOverriden;

    @JsonProperty("scheduleOverrideUntilDate")
    private Date scheduleOverrideUntilDate;

    /**
     * The set point limits are kept as whole degrees and passed to Zone without rounding or
     * conversion. As primitives they stay 0 when the JSON lacks them.
     */
    @JsonProperty("minHeatSetPoint")
    private int minHeatSetPoint;

    @JsonProperty("maxHeatSetPoint")
    private int maxHeatSetPoint;

    @JsonProperty("minCoolSetPoint")
    private int minCoolSetPoint;

    @JsonProperty("maxCoolSetPoint")
    private int maxCoolSetPoint;
}
