package com.pellarel.models.entities.equipment;

import com.pellarel.models.entities.Direction;
import com.pellarel.models.entities.FanMode;
import com.pellarel.models.entities.TemperatureUnit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable snapshot of one piece of equipment for a widget. Every field starts at a non-null
 * default, so a new holder reads as disabled, disconnected, OFF, Fahrenheit, with zeroed limits,
 * until the setters fill it in.
 */
public class WidgetValueHolder implements Serializable {

    private int id = 0;
    private FanMode fanMode;
    private boolean isEnabled = false;
    private int setPoint = 0;
    private int heatSetPoint = 0;
    private int coolSetPoint = 0;
    private Hvac.HvacMode hvacMode = Hvac.HvacMode.OFF;
    private List<FanMode> possibleFanModes = new ArrayList<FanMode>();
    private String equipmentName = "";
    private boolean hasCriticalAlert = false;
    private boolean isConnected = false;
    private boolean isLocked = false;
    private boolean isAway = false;
    private boolean isNestAway = false;
    private boolean isVacation = false;
    private String subType = "";
    private boolean isHvac = false;
    private int indoorTemperatureForUnit = 0;
    private int maxHeatPoint = 0;
    private int minHeatPoint = 0;
    private int maxCoolPoint = 0;
    private int minCoolPoint = 0;
    private int maxSetPoint = 0;
    private int minSetPoint = 0;
    /**
     * Defaults to 120 until setWarningtemp replaces it. No method in this class compares any
     * temperature against it.
     */
    private int warningtemp = 120;// Default warning temp
    private TemperatureUnit temperatureUnit = TemperatureUnit.FAHRENHEIT;
    boolean isAwayFromLocation = false;
    int locationId = 0;
    String locationName = "";
    /**
     * A boxed Boolean, unlike the other flags, so setAwayModeConfigured(null) is stored and
     * getAwayModeConfigured hands back null, which throws if the caller unboxes it.
     */
    Boolean isAwayModeConfigured = false;

    /**
     * The equipment id.
     */
    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * @return int, returns the indoor temperature for the user selected temperature unit.
     */
    public int getIndoorTemperatureForUnit() {
        return this.indoorTemperatureForUnit;
    }

    /**
     * Sets the indoor temperature for the user selected temperature unit.
     *
     * @param indoorTemp The indoor temperature in user selected unit.
     */
    public void setIndoorTempForUnit(int indoorTemp) {
        this.indoorTemperatureForUnit = indoorTemp;
    }

    /**
     * @return TemperatureUnit, The user selected temperature unit for this equipment
     */
    public TemperatureUnit getTemperatureUnit() {
        return this.temperatureUnit;
    }

    /**
     * Sets the user selected temperature unit for this equipment
     *
     * @param units the user selected temperature unit
     */
    public void setTemperatureUnit(TemperatureUnit units) {
        this.temperatureUnit = units;
    }

    /**
     * Flag determines if the equipment is a hvac system or not.
     */
    public boolean isHvac() {
        return isHvac;
    }

    /**
     * Determines if the equipment is a hvac system or not.
     */
    public void setHvac(boolean hvac) {
        isHvac = hvac;
    }

    /**
     * A temperature set-point.
     * <p/>
     * The temperature set-point in Fahrenheit
     */
    public int getSetPoint() {
        return this.setPoint;
    }

    /**
     * A temperature set-point.
     * <p/>
     * The temperature set-point in Fahrenheit
     */
    public void setSetPoint(int temp) {
        this.setPoint = temp;
    }

    /**
     * A temperature heat set-point.
     * <p/>
     * The temperature heat set-point in Fahrenheit
     */
    public int getHeatSetPoint() {
        return this.heatSetPoint;
    }

    /**
     * A temperature heat set-point.
     * <p/>
     * The temperature heat set-point in Fahrenheit
     */
    public void setHeatSetPoint(int temp) {
        this.heatSetPoint = temp;
    }

    /**
     * A temperature cool set-point.
     * <p/>
     * The temperature cool set-point in Fahrenheit
     */
    public int getCoolSetPoint() {
        return this.coolSetPoint;
    }

    /**
     * A temperature cool set-point.
     * <p/>
     * The temperature cool set-point in Fahrenheit
     */
    public void setCoolSetPoint(int temp) {
        this.coolSetPoint = temp;
    }

    /**
     * @return HvacMode, Returns the {@link Hvac.HvacMode} enum for the equipment.
     */
    public Hvac.HvacMode getHvacMode() {
        // OFF stands in for a null mode, so callers never see null even after setHvacMode(null).
        return hvacMode != null ? hvacMode : Hvac.HvacMode.OFF;
    }

    /**
     * Sets the {@link Hvac.HvacMode}
     *
     * @param hvacMode the mode value for the equipment.
     */
    public void setHvacMode(Hvac.HvacMode hvacMode) {
        this.hvacMode = hvacMode;
    }

    /**
     * @return FanMode, The {@link FanMode}
     */
    public FanMode getFanMode() {
        return fanMode;
    }

    /**
     * Sets the {@link FanMode}
     *
     * @param fanMode the fanmode value.
     */
    public void setFanMode(FanMode fanMode) {
        this.fanMode = fanMode;
    }

    /**
     * The equipment name
     */
    public String getName() {
        // A null name is returned as an empty string.
        return equipmentName != null ? equipmentName : "";
    }

    public void setName(String name) {
        this.equipmentName = name;
    }

    /**
     * A list of possible fan modes for the equipment.
     * {@link FanMode}
     */
    public List<FanMode> getFanModes() {
        return possibleFanModes;
    }

    /**
     * Stores the same list field as setPossibleFanModes, so either setter replaces what both
     * getters return.
     */
    public void setFanModes(List<FanMode> possibleFanModes) {
        this.possibleFanModes = possibleFanModes;
    }

    /**
     * @return List<FanMode>, Gets the list of possible fanmodes for the equipment.
     */
    public List<FanMode> getPossibleFanModes() {
        return possibleFanModes;
    }

    /**
     * Sets the list of possible fanmodes for the equipment.
     *
     * @param possibleFanModes the list of possible fanmodes.
     */
    public void setPossibleFanModes(List<FanMode> possibleFanModes) {
        this.possibleFanModes = possibleFanModes;
    }

    /**
     * A reference to indicate that the equipment has a critical alert.
     */
    public boolean isHasCriticalAlert() {
        return hasCriticalAlert;
    }

    public void setHasCriticalAlert(boolean hasCriticalAlert) {
        this.hasCriticalAlert = hasCriticalAlert;
    }

    /**
     * Indicates whether or not the equipment is connected.
     */
    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean isConnected) {
        this.isConnected = isConnected;
    }

    /**
     * Indicates whether or not the equipment is locked.
     */
    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    /**
     * Indicates whether or not the equipment is set to away.
     */
    public boolean isAway() {
        return isAway;
    }

    public void setAway(boolean isAway) {
        this.isAway = isAway;
    }

    /**
     * Flag determines if the equipment is set to nest away or not
     */
    public boolean isNestAway() {
        return isNestAway;
    }

    /**
     * Sets the equipment to nest away.
     *
     * @param nestAway set to true if the equipment is nest away.
     */
    public void setNestAway(boolean nestAway) {
        isNestAway = nestAway;
    }

    /**
     * Flag determines if the equipment is in vacation mode.
     */
    public boolean isVacation() {
        return isVacation;
    }

    /**
     * Set the equipment to vacation mode.
     *
     * @param vacation whether or not the equipmemnt is on vacation mode
     */
    public void setVacation(boolean vacation) {
        isVacation = vacation;
    }

    /**
     * The equipment type.
     */
    public String getSubType() {
        return this.subType != null ? this.subType : "";
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * Whether or not the widget has been setup for this zone.
     */
    public boolean isEnabled() {
        return this.isEnabled;
    }

    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * Writes the same field as setIndoorTempForUnit; the two setters are interchangeable.
     */
    public void setIndoorTemperatureForUnit(int indoorTemperatureForUnit) {
        this.indoorTemperatureForUnit = indoorTemperatureForUnit;
    }

    /**
     * Get the maximum heat point.
     *
     * @return int, the maximum heat point.
     */
    public int getMaxHeatPoint() {
        return maxHeatPoint;
    }

    /**
     * Sets the maximum heat point.
     *
     * @param maxHeatPoint the maximum heat point.
     */
    public void setMaxHeatPoint(int maxHeatPoint) {
        this.maxHeatPoint = maxHeatPoint;
    }

    /**
     * Get the minimum heat point.
     *
     * @return int, the minimum heat point.
     */
    public int getMinHeatPoint() {
        return minHeatPoint;
    }

    /**
     * Sets the minimum heat point.
     *
     * @param minHeatPoint the minimum heat point.
     */
    public void setMinHeatPoint(int minHeatPoint) {
        this.minHeatPoint = minHeatPoint;
    }

    /**
     * Get the maximum cool point.
     *
     * @return int, the maximum cool point.
     */
    public int getMaxCoolPoint() {
        return maxCoolPoint;
    }

    /**
     * Sets the maximum cool point.
     *
     * @param maxCoolPoint the maximum cool point.
     */
    public void setMaxCoolPoint(int maxCoolPoint) {
        this.maxCoolPoint = maxCoolPoint;
    }

    /**
     * Get the minimum cool point.
     *
     * @return int, the minimum cool point.
     */
    public int getMinCoolPoint() {
        return minCoolPoint;
    }

    /**
     * Sets the minimum cool point.
     *
     * @param minCoolPoint the minimum cool point.
     */
    public void setMinCoolPoint(int minCoolPoint) {
        this.minCoolPoint = minCoolPoint;
    }

    /**
     * Get the maximum set point.
     *
     * @return int, the maximum set point.
     */
    public int getMaxSetPoint() {
        return maxSetPoint;
    }

    /**
     * Sets the maximum set point.
     *
     * @param maxSetPoint the maximum set point.
     */
    public void setMaxSetPoint(int maxSetPoint) {
        this.maxSetPoint = maxSetPoint;
    }

    /**
     * Get the minimum set point.
     *
     * @return int, the minimum set point.
     */
    public int getMinSetPoint() {
        return minSetPoint;
    }

    /**
     * Sets the minimum set point.
     *
     * @param minSetPoint the minimum set point.
     */
    public void setMinSetPoint(int minSetPoint) {
        this.minSetPoint = minSetPoint;
    }

    /**
     * Gets whether the gateway and device is away from one of the users saved locations.
     *
     * @return true if away, false otherwise.
     */
    public boolean isAwayFromLocation() {
        return isAwayFromLocation;
    }

    /**
     * Sets whether the gateway and device is away from one of the users saved locations.
     *
     * @param isAwayFromLocation true if away, false otherwise.
     */
    public void setAwayFromLocation(boolean isAwayFromLocation) {
        this.isAwayFromLocation = isAwayFromLocation;
    }

    /**
     * Gets the id for the location that the device is at.
     *
     * @return The location id and 0 if not at a location.
     */
    public int getLocationId() {
        return this.locationId;
    }

    /**
     * Sets the id for the location that the device is at.
     *
     * @param locationId The location id and 0 if not at a location.
     */
    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    /**
     * Gets the name for the location that the device is at.
     *
     * @return the location name and an empty string if not at location
     */
    public String getLocationName() {
        return this.locationName != null ? this.locationName : "";
    }

    /**
     * Sets the name for the location that the device is at.
     *
     * @param locationName the location name and an empty string if not at location
     */
    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * Gets whether the user has configured the settings to turn off the equipment when
     * away from location has been enabled.
     *
     * @return true if configured, false otherwise
     */
    public Boolean getAwayModeConfigured() {
        return isAwayModeConfigured;
    }

    /**
     * Sets whether the user has configured the settings to turn off the equipment when
     * away from location has been enabled.
     *
     * @param awayModeConfigured true if configured, false otherwise
     */
    public void setAwayModeConfigured(Boolean awayModeConfigured) {
        isAwayModeConfigured = awayModeConfigured;
    }

    /**
     * Get the maximum warning temperature for the equipment.
     *
     * @return int, the maximum warning temperature.
     */
    public int getWarningtemp() {
        return warningtemp;
    }

    /**
     * Sets the maximum warning temperature.
     *
     * @param warningtemp the maximum warning temperature.
     */
    public void setWarningtemp(int warningtemp) {
        this.warningtemp = warningtemp;
    }


    /**
     * Proceed to modify the set point value of this equipment.
     *
     * @param direction The {@link Direction} to modify the set point.
     * @return the modified set point.
     */
    public int moveSetPoint(Direction direction) {

        // The set point only moves when canIncrementSetPoint allows it. Otherwise it stays
        // unchanged and the current value is returned, so callers cannot tell a refused move from
        // a move of zero.
        if (canIncrementSetPoint(direction)) {
            setPoint += direction.getValue();
        }
        return setPoint;
    }

    /**
     * Tests if the set point is able to be modified.
     *
     * @param direction the {@link Direction} to test modifying the set point.
     * @return true if the set point can increment, false otherwise.
     */
    public boolean canIncrementSetPoint(Direction direction) {

        // With the default limits of 0 and 0, any nonzero step is refused. Example: setPoint 70,
        // min 60, max 80, a step of +1 gives 71, which is accepted; at 80 the same step gives 81,
        // which is refused.
        Integer newSetPoint = setPoint + direction.getValue();

        // checked against the min/max set points, not the heat/cool points
        return isEnabled() && newSetPoint >= minSetPoint && newSetPoint <= maxSetPoint;
    }

    /**
     * Moves the fan mode of this equipment through its possible fan modes.
     *
     * @param direction The {@link Direction} to modify the fan mode.
     * @return {@link FanMode} the resulting fan mode
     */
    public FanMode moveFanMode(Direction direction) {
        // With a null list the fan mode is left unchanged.
        if (possibleFanModes == null) {
            return fanMode;
        }

        int currentIdx = -1;
        for (int i = 0; i < possibleFanModes.size(); i++) {
            // Compares list entries against the current mode with equals. A null fanMode matches
            // nothing, so it falls through to the unchanged return below.
            if (possibleFanModes.get(i).equals(fanMode)) {
                currentIdx = i;
                break;
            }
        }

        // A current mode that is not in the list is left as is rather than snapped to an entry.
        if (currentIdx == -1) {
            return fanMode;
        } else if (currentIdx == 0 && direction == Direction.DOWN_ONE ||
                currentIdx == possibleFanModes.size() - 1 && direction == Direction.UP_ONE) {
            return fanMode;
        }

        // Steps by the direction's value, not by exactly one. The range check below discards any
        // result outside the list, leaving the mode unchanged. Example: a list of 3 with index 1
        // and a step of +2 gives 3, so the mode does not move.
        currentIdx += direction.getValue();
        if (currentIdx >= 0 && currentIdx <= possibleFanModes.size() - 1) {
            fanMode = possibleFanModes.get(currentIdx);
        }

        return fanMode;
    }
}
