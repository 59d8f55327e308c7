/*
 * Holds the state of one climate-control zone: set points with their limits, temperatures,
 * humidity, fan settings, schedule and connection flags. Set points are stored in Fahrenheit and
 * converted to Celsius on request through TemperatureConverter. The set point move methods wrap
 * heat and cool together in AutoSetPoints and let the inherited getRules() shift and validate them
 * against the deadband. They then clamp the result to the min and max limits. Fan mode moves step
 * through possibleFanModes, which must be set before a step can change anything.
 */
package com.pellarel.models.entities;

import android.support.annotation.Nullable;

import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.utils.TemperatureConverter;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Represent a single Zone.
 */
public class Zone extends Hvac implements Serializable {

    private int id;
    private String Name;
    private int heatSetPoint;
    private int minHeatSetPoint;
    private int maxHeatSetPoint;
    private int coolSetPoint;
    private int minCoolSetPoint;
    private int maxCoolSetPoint;
    /**
     * Unit the user steps in; the canMove...WithDirection methods use it to decide whether a step
     * is taken in Fahrenheit or in Celsius.
     */
    private TemperatureUnit temperatureUnit;
    private FanMode fanMode;
    private String fanSpeed;

    private Double indoorHumidityPercentage;
    private boolean isFollowingSchedule;
    private boolean isScheduleOverriden;
    private Date scheduleOverrideUntilDate;
    /**
     * Passed to getRules() with every set point move and every validity check.
     */
    private int deadband;
    private boolean connected;

    private Integer indoorTemperature;
    private Integer outdoorTemperature;
    private String displayFanSpeed;

    private int fanModeIndex;
    private List<FanMode> possibleFanModes;

    public Zone(int id, int heatSetPoint, int minHeatSetPoint, int maxHeatSetPoint,
                int coolSetPoint, int minCoolSetPoint, int maxCoolSetPoint, int deadband,
                TemperatureUnit unit) {
        // Hands every value to Hvac and also keeps copies in this class's own fields, which the
        // overrides here read and change.
        super(id, heatSetPoint, minHeatSetPoint, maxHeatSetPoint,
                coolSetPoint, minCoolSetPoint, maxCoolSetPoint, deadband, unit);
        this.id = id;
        this.heatSetPoint = heatSetPoint;
        this.minHeatSetPoint = minHeatSetPoint;
        this.maxHeatSetPoint = maxHeatSetPoint;
        this.coolSetPoint = coolSetPoint;
        this.minCoolSetPoint = minCoolSetPoint;
        this.maxCoolSetPoint = maxCoolSetPoint;
        this.deadband = deadband;
        this.temperatureUnit = unit;
    }

    public float getDeadband() {
        return deadband;
    }

    @Override
    public void setDeadband(int deadband) {
        this.deadband = deadband;
    }

    @Override
    public int getCoolSetPoint() {
        return coolSetPoint;
    }

    @Override
    public int getCoolSetPointForUnit(TemperatureUnit unit) {
        // Stored values are Fahrenheit: any other unit gets the Celsius conversion, so a stored 77
        // comes back as TemperatureConverter.toCelsius(77).
        return unit == TemperatureUnit.FAHRENHEIT ? coolSetPoint :
                TemperatureConverter.toCelsius(coolSetPoint);
    }

    @Override
    public void setCoolSetPoint(int coolSetPoint) {
        this.coolSetPoint = coolSetPoint;
    }

    @Override
    public int getMaxCoolSetPoint() {
        return maxCoolSetPoint;
    }

    public void setMaxCoolSetPoint(int maxCoolSetPoint) {
        this.maxCoolSetPoint = maxCoolSetPoint;
    }

    @Override
    public int getMinCoolSetPoint() {
        return minCoolSetPoint;
    }

    public void setMinCoolSetPoint(int minCoolSetPoint) {
        this.minCoolSetPoint = minCoolSetPoint;
    }

    @Override
    public int getHeatSetPoint() {
        return heatSetPoint;
    }

    @Override
    public int getHeatSetPointForUnit(TemperatureUnit unit) {
        // Same unit rule as the cool set point.
        return unit == TemperatureUnit.FAHRENHEIT ? heatSetPoint :
                TemperatureConverter.toCelsius(heatSetPoint);
    }

    @Override
    public void setHeatSetPoint(int heatSetPoint) {
        this.heatSetPoint = heatSetPoint;
    }

    @Override
    public int getMaxHeatSetPoint() {
        return maxHeatSetPoint;
    }

    public void setMaxHeatSetPoint(int maxHeatSetPoint) {
        this.maxHeatSetPoint = maxHeatSetPoint;
    }

    @Override
    public int getMinHeatSetPoint() {
        return minHeatSetPoint;
    }

    public void setMinHeatSetPoint(int minHeatSetPoint) {
        this.minHeatSetPoint = minHeatSetPoint;
    }

    public int getIndoorTemperature() {
        return indoorTemperature;
    }

    @Override
    public void setIndoorTemperature(Integer indoorTemperature) {
        this.indoorTemperature = indoorTemperature;
    }

    @Nullable
    @Override
    public Integer getIndoorTemperatureForUnit(TemperatureUnit unit) {
    // A missing reading counts as 0 before conversion, so this returns 0 in Fahrenheit or
    // toCelsius(0) otherwise, rather than null.
    return unit == TemperatureUnit.FAHRENHEIT ? (indoorTemperature == null ? 0 : indoorTemperature) :
            TemperatureConverter.toCelsius(indoorTemperature == null ? 0 : indoorTemperature);
    }

    public float getOutdoorTemperature() {
        return outdoorTemperature;
    }

    public void setOutdoorTemperature(int outdoorTemperature) {
        this.outdoorTemperature = outdoorTemperature;
    }

    public Double getIndoorHumidityPercentage() {
        return indoorHumidityPercentage;
    }

    public void setIndoorHumidityPercentage(Double indoorHumidityPercentage) {
        this.indoorHumidityPercentage = indoorHumidityPercentage;
    }

    @Override
    public FanMode getFanMode() {
        return fanMode;
    }

    @Override
    public void setFanMode(FanMode fanMode) {
        this.fanMode = fanMode;
    }

    /**
     * The text depends on the mode. OFF gives the OFF constant's string, FAN_ONLY gives the fan
     * mode's name, and other modes give the stored fanSpeed. Missing values become an empty
     * string.
     */
    public String getFanSpeed(HvacMode hvacMode) {
        if (hvacMode == HvacMode.OFF) {
            return HvacMode.OFF.toString();
        }
        if (hvacMode == HvacMode.FAN_ONLY) {
            return fanMode != null && fanMode.getName() != null ? fanMode.getName() : "";
        }
        return fanSpeed != null ? fanSpeed : "";
    }

    @Override
    public void setFanSpeed(String fanSpeed) {
        this.fanSpeed = fanSpeed;
    }

    @Override
    public boolean isFollowingSchedule() {
        return isFollowingSchedule;
    }

    @Override
    public void setFollowingSchedule(boolean followingSchedule) {
        isFollowingSchedule = followingSchedule;
    }

    public int getFanModeIndex() {
        return fanModeIndex;
    }

    public void setFanModeIndex(int fanModeIndex) {
        this.fanModeIndex = fanModeIndex;
    }

    public String getDisplayFanSpeed() {
        return displayFanSpeed;
    }

    public void setDisplayFanSpeed(String displayFanSpeed) {
        this.displayFanSpeed = displayFanSpeed;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return Name;
    }

    @Override
    public void setName(String name) {
        Name = name;
    }

    @Override
    public boolean isScheduleOverridden() {
        return isScheduleOverriden;
    }

    @Override
    public void setScheduleOverridden(boolean scheduleOverridden) {
        isScheduleOverriden = scheduleOverridden;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    @Override
    @Nullable
    public Date getScheduleOverrideUntilDate() {
        return scheduleOverrideUntilDate;
    }

    @Override
    public void setScheduleOverrideUntilDate(Date scheduleOverrideUntilDate) {
        this.scheduleOverrideUntilDate = scheduleOverrideUntilDate;
    }

    @Override
    @Nullable
    public List<FanMode> getPossibleFanModes() {
        return possibleFanModes;
    }

    @Override
    public FanMode moveFanMode(Direction direction) {
        // Without a list of modes there is nothing to step through, so the current mode is
        // returned unchanged.
        if (possibleFanModes == null) return fanMode;
        int currentModeIndex = -1;
        // Locates the current mode by equals; -1 means it is not in the list.
        for (int i = 0; i < possibleFanModes.size(); i++) {
            if (possibleFanModes.get(i).equals(fanMode)) {
                currentModeIndex = i;
                break;
            }
        }
        // An unknown current mode returns the first listed mode, or the current one if the list is
        // empty, without assigning it to fanMode.
        if (currentModeIndex == -1) {
            return possibleFanModes != null && possibleFanModes.size() > 0 ?
                    possibleFanModes.get(0) : fanMode;
        }
        // The ends of the list do not wrap: DOWN_ONE at index 0 or UP_ONE at the last index leaves
        // the mode as it is. For example, with three modes and the current one at index 2, UP_ONE
        // returns it unchanged.
        if ((currentModeIndex == 0 && direction == Direction.DOWN_ONE)
                || (currentModeIndex == possibleFanModes.size() - 1 && direction == Direction.UP_ONE)) {
            return fanMode;
        }
        if (canMoveFanMode(fanMode, direction)) {
            // Steps by the direction's value; this is the only branch that changes fanMode.
            int proposalFanModeIndex = (currentModeIndex + direction.getValue());
            fanMode = possibleFanModes.get(proposalFanModeIndex);
        }
        return fanMode;
    }


    @Override
    public int moveCoolSetPoint(Direction direction, HvacMode hvacMode) {
        // Both set points go to the rules together, so a cool move is checked along with the heat
        // set point and the deadband. The heat version passes true where this passes false.
        AutoSetPoints coolSetPoints = new AutoSetPoints(heatSetPoint, coolSetPoint);
        AutoSetPoints newCoolSetPoints = getRules().moveCoolSetPoint(coolSetPoints, direction, deadband);
        if (getRules().isValid(newCoolSetPoints, hvacMode, direction, false, deadband)) {
            // Clamping looks at the current cool set point, not the moved one, so it applies only
            // when the stored value was already outside its limits.
            if (coolSetPoint > maxCoolSetPoint) {
                newCoolSetPoints.setCoolSetPoint(maxCoolSetPoint);
            } else if (coolSetPoint < minCoolSetPoint) {
                newCoolSetPoints.setCoolSetPoint(minCoolSetPoint);
            }
            // Stores both values from the rules' result, so a cool move can also change the heat
            // set point.
            update(newCoolSetPoints);
        } else {
            // A rejected move leaves the set points alone, apart from pulling an out-of-range cool
            // value back to its nearest limit.
            if (coolSetPoint > maxCoolSetPoint) {
                coolSetPoint = maxCoolSetPoint;
            } else if (coolSetPoint < minCoolSetPoint) {
                coolSetPoint = minCoolSetPoint;
            }
        }
        return coolSetPoint;
    }

    /**
     * True when one step from the given value stays inside the inclusive cool limits. With min 60,
     * max 85 and value 85, a step of +1 gives 86, which fails.
     */
    public boolean canMoveCoolSetPoint(int currentSetPoint, Direction direction) {
        return isValidCoolSetPoint(currentSetPoint + direction.getValue(), minCoolSetPoint);
    }

    private boolean isValidCoolSetPoint(int setPoint, double minCoolSetPoint) {
        return setPoint >= minCoolSetPoint && setPoint <= maxCoolSetPoint;
    }

    /**
     * Shared write path for both move methods; copies both values back.
     */
    private void update(AutoSetPoints autoSetPoints) {
        heatSetPoint = autoSetPoints.getHeatSetPoint();
        coolSetPoint = autoSetPoints.getCoolSetPoint();
    }

    @Override
    public int moveHeatSetPoint(Direction direction, HvacMode hvacMode) {
        // Mirrors moveCoolSetPoint for the heat set point, with true as the rules flag and
        // clamping against the heat limits.
        AutoSetPoints heatSetPoints = new AutoSetPoints(heatSetPoint, coolSetPoint);
        AutoSetPoints newHeatSetPoints = getRules().moveHeatSetPoint(heatSetPoints, direction, deadband);
        if (getRules().isValid(newHeatSetPoints, hvacMode, direction, true, deadband)) {
            if (heatSetPoint > maxHeatSetPoint) {
                newHeatSetPoints.setHeatSetPoint(maxHeatSetPoint);
            } else if (heatSetPoint < minHeatSetPoint) {
                newHeatSetPoints.setHeatSetPoint(minHeatSetPoint);
            }
            update(newHeatSetPoints);
        } else {
            if (heatSetPoint > maxHeatSetPoint) {
                heatSetPoint = maxHeatSetPoint;
            } else if (heatSetPoint < minHeatSetPoint) {
                heatSetPoint = minHeatSetPoint;
            }
        }
        return heatSetPoint;
    }

    @Override
    public void setPossibleFanModes(List<FanMode> possibleFanModes) {
        this.possibleFanModes = possibleFanModes;
    }

    public boolean canMoveFanMode(FanMode fanMode, Direction direction) {
        // DOWN_ONE is refused only at the first entry and any other direction only at the last.
        // moveFanMode calls this only after it has found the mode in the list.
        int indexOfFanMode = possibleFanModes.indexOf(fanMode);
        if (direction == Direction.DOWN_ONE) {
            return indexOfFanMode != 0;
        } else {
            return indexOfFanMode != possibleFanModes.size() - 1;
        }
    }

    @Override
    public boolean canCoolSetPointMove(Direction direction) {
        return canMoveCoolSetPointWithDirection(coolSetPoint, direction);
    }

    @Override
    public boolean canHeatSetPointMove(Direction direction) {
        return canMoveHeatSetPointWithDirection(heatSetPoint, direction);
    }

    public boolean canMoveCoolSetPointWithDirection(int currentSetPoint, Direction direction) {
        // In Fahrenheit the step is added directly. Otherwise the value is converted to Celsius,
        // stepped there and converted back, so the step is taken in Celsius but measured against
        // the Fahrenheit limits.
        return isValidCoolSetPoint(temperatureUnit == TemperatureUnit.FAHRENHEIT
                        ? currentSetPoint + direction.getValue()
                        : TemperatureConverter.toFahrenheit(TemperatureConverter.toCelsius(currentSetPoint) + direction.getValue()),
                direction);
    }

    public boolean canMoveHeatSetPointWithDirection(int currentSetPoint, Direction direction) {
        // Same unit handling as the cool version, checked against the heat limits.
        return isValidHeatSetPoint(temperatureUnit == TemperatureUnit.FAHRENHEIT
                        ? currentSetPoint + direction.getValue()
                        : TemperatureConverter.toFahrenheit(TemperatureConverter.toCelsius(currentSetPoint) + direction.getValue()),
                direction);
    }

    private boolean isValidCoolSetPoint(int setPoint, Direction direction) {
        // Only the bound in the direction of travel is checked: UP_ONE tests the maximum and every
        // other direction tests the minimum.
        return (direction == Direction.UP_ONE) ? setPoint <= maxCoolSetPoint : setPoint >= minCoolSetPoint;
    }

    private boolean isValidHeatSetPoint(int setPoint, Direction direction) {
        return (direction == Direction.UP_ONE) ? setPoint <= maxHeatSetPoint : setPoint >= minHeatSetPoint;
    }
}
