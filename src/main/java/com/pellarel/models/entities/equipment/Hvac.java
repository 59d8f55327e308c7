/*
 * Thermostat model that holds heat and cool set points with their limits, indoor and outdoor
 * readings, fan and system modes, schedule state, zones and a guarded vacation flag. Set point and
 * fan mode moves are checked against an HvacRules object. getRules builds that object lazily from
 * the limits, fan mode list, deadband and unit, then caches it; the accepted result is written
 * back into the fields and returned. Stored temperatures are read as-is for FAHRENHEIT and
 * converted to Celsius for any other unit.
 */
package com.pellarel.models.entities.equipment;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.Log;

import com.pellarel.R;
import com.pellarel.models.entities.AutoSetPoints;
import com.pellarel.models.entities.Direction;
import com.pellarel.models.entities.FanMode;
import com.pellarel.models.entities.HvacRules;
import com.pellarel.models.entities.Mode;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.utils.TemperatureConverter;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class Hvac extends Equipment implements VacationEquipment {

    private static final String TAG = "Hvac";

    private List<ZoneDetail> zoneEquipmentList;
    private int heatSetPoint;
    private int minHeatSetPoint;
    private int maxHeatSetPoint;
    private int coolSetPoint;
    private int minCoolSetPoint;
    private int maxCoolSetPoint;
    private Integer indoorTemperature;
    private Integer outdoorTemperature;
    private FanMode fanMode;
    private int deadband;
    private List<FanMode> possibleFanModes;
    private HvacRules rules;
    private TemperatureUnit temperatureUnit;
    private boolean isFollowingSchedule;
    private Date scheduleOverrideUntilDate;
    private HvacMode hvacMode;
    private boolean isScheduleOverriden;
    private List<Mode> possibleModes;
    /**
     * Starts empty rather than null; getFanSpeed also maps a null value back to an empty string.
     */
    private String fanSpeed = "";
    private Double indoorHumidityPercentage;
    /**
     * Starts true, so disabling vacation is allowed until setCanDisableVacation(false) is called.
     */
    private boolean canDisableVacation = true;
    private boolean onVacation;
    private boolean isExpand = true;

    /**
     * The pretty names are what setPossibleModes matches Mode names against when filling in
     * missing icons.
     */
    public enum HvacMode {
        OFF("Off", R.drawable.img_mode_off),
        HEATING("Heating", R.drawable.img_mode_heat),
        COOLING("Cooling", R.drawable.img_mode_cool),
        AUTO("Auto", R.drawable.img_mode_auto),
        FAN_ONLY("Fan Only", R.drawable.img_mode_fan_only),
        EMERGENCY_HEAT("Emergency Heat", R.drawable.img_mode_emergency_heat);

        private String prettyName;
        private int drawableResId;

        HvacMode(String prettyName, @DrawableRes int drawableResId) {
            this.prettyName = prettyName;
            this.drawableResId = drawableResId;
        }

        public String getPrettyName() {
            return prettyName;
        }

        @DrawableRes
        public int getDrawableResId() {
            return drawableResId;
        }

        /**
         * AUTO counts for both heating and cooling, and EMERGENCY_HEAT for heating only; OFF and
         * FAN_ONLY count as neither.
         */
        public boolean includesHeating() {
            return this == HEATING || this == EMERGENCY_HEAT || this == AUTO;
        }

        public boolean includesCooling() {
            return this == COOLING || this == AUTO;
        }
    }

    /**
     * Rules are not built here; the unit and limits given are captured later, on the first
     * getRules call.
     */
    public Hvac(int id, int heatSetPointInThermUnit, int minHeatSetPointInThermUnit,
                int maxHeatSetPointInThermUnit, int coolSetPoint, int minCoolSetPoint,
                int maxCoolSetPoint, int deadbandInThermUnit, TemperatureUnit temperatureUnit) {
        super(id);
        heatSetPoint = heatSetPointInThermUnit;
        minHeatSetPoint = minHeatSetPointInThermUnit;
        maxHeatSetPoint = maxHeatSetPointInThermUnit;
        this.coolSetPoint = coolSetPoint;
        this.minCoolSetPoint = minCoolSetPoint;
        this.maxCoolSetPoint = maxCoolSetPoint;
        deadband = deadbandInThermUnit;
        this.temperatureUnit = temperatureUnit;
    }

    public String getFanSpeed() {
        // OFF takes precedence over fanSpeed. It returns the enum constant name "OFF", since
        // toString is not overridden, not the pretty name "Off".
        if (hvacMode == HvacMode.OFF) {
            return HvacMode.OFF.toString();
        }
        // In FAN_ONLY the fan mode name is reported instead of fanSpeed, or an empty string when
        // there is no fan mode or no name.
        if (hvacMode == HvacMode.FAN_ONLY) {
            return (fanMode != null && fanMode.getName() != null) ? fanMode.getName() : "";
        }
        return fanSpeed != null ? fanSpeed : "";
    }

    public void setFanSpeed(String fanSpeed) {
        this.fanSpeed = fanSpeed;
    }

    public int getMinHeatSetPoint() {
        return minHeatSetPoint;
    }

    public int getMaxHeatSetPoint() {
        return maxHeatSetPoint;
    }

    public int getMinCoolSetPoint() {
        return minCoolSetPoint;
    }

    public int getMaxCoolSetPoint() {
        return maxCoolSetPoint;
    }

    public void setHeatSetPoint(int heatSetPoint) {
        this.heatSetPoint = heatSetPoint;
    }

    public int getHeatSetPoint() {
        return heatSetPoint;
    }

    /**
     * The stored value is returned unchanged for FAHRENHEIT and passed through
     * TemperatureConverter.toCelsius for any other unit. The cool, indoor and outdoor reads follow
     * the same rule.
     */
    public int getHeatSetPointForUnit(TemperatureUnit temperatureUnit) {
        return temperatureUnit == TemperatureUnit.FAHRENHEIT ?
                heatSetPoint :
                TemperatureConverter.toCelsius(heatSetPoint);
    }

    public void setCoolSetPoint(int coolSetPoint) {
        this.coolSetPoint = coolSetPoint;
    }

    public int getCoolSetPoint() {
        return coolSetPoint;
    }

    public int getCoolSetPointForUnit(TemperatureUnit temperatureUnit) {
        return temperatureUnit == TemperatureUnit.FAHRENHEIT ?
                coolSetPoint :
                TemperatureConverter.toCelsius(coolSetPoint);
    }

    @Nullable
    public Double getIndoorHumidity() {
        return indoorHumidityPercentage;
    }

    public void setIndoorHumidity(@Nullable Double indoorHumidityPercentage) {
        // Null clears the reading. A value outside 0 to 100, for example 101.5, is logged and
        // ignored, so the previous reading stays.
        if (indoorHumidityPercentage == null) {
            this.indoorHumidityPercentage = null;
            return;
        }
        if (indoorHumidityPercentage < 0 || indoorHumidityPercentage > 100) {
            Log.e(TAG, "invalid indoorHumidity: " + indoorHumidityPercentage + ". Must be [0 - 100]");
            return;
        }
        this.indoorHumidityPercentage = indoorHumidityPercentage;
    }

    @Nullable
    public Integer getIndoorTemperatureForUnit(TemperatureUnit temperatureUnit) {
        // A missing indoor reading is treated as 0, so this yields 0 for FAHRENHEIT, or the
        // Celsius conversion of 0, rather than null.
        return  temperatureUnit == TemperatureUnit.FAHRENHEIT ?
                indoorTemperature != null ? indoorTemperature : 0 :
                TemperatureConverter.toCelsius(indoorTemperature != null ? indoorTemperature : 0);
    }

    public void setIndoorTemperature(@Nullable Integer indoorTemperature) {
        this.indoorTemperature = indoorTemperature;
    }

    @Nullable
    public Integer getOutdoorTemperatureForUnit(TemperatureUnit temperatureUnit) {
        // Unlike indoor temperature, a missing outdoor reading stays null.
        if (outdoorTemperature == null) {
            return null;
        }
        return temperatureUnit == TemperatureUnit.FAHRENHEIT ?
                outdoorTemperature :
                TemperatureConverter.toCelsius(outdoorTemperature);
    }

    public void setOutdoorTemperature(@Nullable Integer outdoorTemperature) {
        this.outdoorTemperature = outdoorTemperature;
    }

    @Nullable
    public FanMode getFanMode() {
        return fanMode;
    }

    public void setFanMode(@Nullable FanMode fanMode) {
        this.fanMode = fanMode;
    }

    public int getDeadbandForUnit(TemperatureUnit temperatureUnit) {
        // Deadband is a difference, so only the 5/9 scale applies, with no 32 offset: a deadband
        // of 3 becomes 3 × 5/9 ≈ 1.67, which rounds to 2.
        return temperatureUnit == TemperatureUnit.FAHRENHEIT ?
                deadband :
                Math.round(deadband * 5f / 9f);
    }

    public void setDeadband(int deadband) {
        this.deadband = deadband;
    }

    public int moveCoolSetPoint(Direction direction, HvacMode hvacMode) {
        // The rules compute the moved pair from the current heat and cool set points. isValid then
        // checks it for the given mode and direction with the current deadband, passing false here
        // and true in moveHeatSetPoint.
        AutoSetPoints originalSetPoints = new AutoSetPoints(heatSetPoint, coolSetPoint);
        AutoSetPoints setPoints = getRules().moveCoolSetPoint(originalSetPoints, direction);
        if (getRules().isValid(
                setPoints,
                hvacMode,
                direction,
                false,
                deadband)
                ) {
            // On a valid move the whole pair is stored through update. If the current cool set
            // point is already above the max or below the min, the bound is stored as the cool
            // value instead of the moved one.
            if (coolSetPoint > maxCoolSetPoint) {
                setPoints.setCoolSetPoint(maxCoolSetPoint);
            } else if (coolSetPoint < minCoolSetPoint) {
                setPoints.setCoolSetPoint(minCoolSetPoint);
            }
            update(setPoints);
        } else {
            // On an invalid move nothing from the rules is applied; the current cool set point is
            // only pulled back into the min to max range. The returned value is the field as it
            // stands after either branch.
            if (coolSetPoint > maxCoolSetPoint) {
                coolSetPoint = maxCoolSetPoint;
            } else if (coolSetPoint < minCoolSetPoint) {
                coolSetPoint = minCoolSetPoint;
            }
        }
        return coolSetPoint;
    }

    public int moveHeatSetPoint(Direction direction, HvacMode hvacMode) {
        AutoSetPoints originalSetPoints = new AutoSetPoints(heatSetPoint, coolSetPoint);
        // Same flow as moveCoolSetPoint for the heat side, using the heat limits for the bounds
        // and passing true to isValid.
        AutoSetPoints setPoints = getRules().moveHeatSetPoint(originalSetPoints, direction);
        if (getRules().isValid(
                setPoints,
                hvacMode,
                direction,
                true,
                deadband)
                ) {
            if (heatSetPoint > maxHeatSetPoint) {
                setPoints.setHeatSetPoint(maxHeatSetPoint);
            } else if (heatSetPoint < minHeatSetPoint) {
                setPoints.setHeatSetPoint(minHeatSetPoint);
            }
            update(setPoints);
        } else {
            if (heatSetPoint > maxHeatSetPoint) {
                heatSetPoint = maxHeatSetPoint;
            } else if (heatSetPoint < minHeatSetPoint) {
                heatSetPoint = minHeatSetPoint;
            }
        }
        return heatSetPoint;
    }

    /**
     * Only asks the rules about the current value; nothing is changed.
     */
    public boolean canCoolSetPointMove(Direction direction) {
        return getRules().canMoveCoolSetPointWithDirection(coolSetPoint, direction);
    }

    public boolean canHeatSetPointMove(Direction direction) {
        return getRules().canMoveHeatSetPointWithDirection(heatSetPoint, direction);
    }

    public void setPossibleFanModes(List<FanMode> fanModes) {
        possibleFanModes = fanModes;
    }

    @Nullable
    public List<FanMode> getPossibleFanModes() {
        return possibleFanModes;
    }

    /**
     * Built on the first call and cached. Later calls to setPossibleFanModes or setDeadband do not
     * reach the cached rules, so fan modes and deadband need to be set before the first set point
     * or fan move.
     */
    public HvacRules getRules() {
        if (rules == null) {
            rules = new HvacRules(
                    minHeatSetPoint,
                    maxHeatSetPoint,
                    minCoolSetPoint,
                    maxCoolSetPoint,
                    getPossibleFanModes(),
                    deadband,
                    temperatureUnit
            );
        }
        return rules;
    }

    public FanMode moveFanMode(Direction direction) {
        if (possibleFanModes == null) {
            return fanMode;
        }
        // Linear search for the current fan mode. i ends equal to the list size when no element
        // equals it, which includes a null fanMode or an empty list.
        int i = 0;
        for (FanMode possibleMode : possibleFanModes) {
            if (possibleMode.equals(fanMode)) {
                break;
            }
            i++;
        }
        // couldn't find the current fanMode
        if (i == possibleFanModes.size()) {
            i = -1;
        }
        // When the mode is not found, the first possible mode is returned without being stored in
        // fanMode. For an empty list the current mode comes back.
        if (i == -1) {
            Log.w(TAG, "did not find current fan mode in list of possible fan modes");
            if (possibleFanModes != null && possibleFanModes.size() > 0) {
               return possibleFanModes.get(0); // pick first
            } else {
                return fanMode;
            }
        }
        // A move past either end returns the current mode. For example, with three modes and the
        // current one at index 2, UP_ONE changes nothing.
        if ((i == 0 && direction == Direction.DOWN_ONE)
                || (i == possibleFanModes.size() - 1 && direction == Direction.UP_ONE)) {
            return fanMode; // nothing to do, return current fan mode
        }
        // Otherwise the rules decide. When the move is allowed, the index shifts by
        // direction.getValue(), and the new mode is stored and returned.
        if (getRules().canMoveFanMode(fanMode, direction)) {
            i += direction.getValue();
            fanMode = possibleFanModes.get(i);
        }
        return fanMode;
    }

    public boolean isFollowingSchedule() {
        return isFollowingSchedule;
    }

    public void setFollowingSchedule(boolean followingSchedule) {
        isFollowingSchedule = followingSchedule;
    }

    public void setScheduleOverrideUntilDate(@Nullable Date scheduleOverrideUntilDate) {
        this.scheduleOverrideUntilDate = scheduleOverrideUntilDate;
    }

    public void setScheduleOverridden(boolean isScheduleOverriden) {
        this.isScheduleOverriden = isScheduleOverriden;
    }

    public boolean isScheduleOverridden() {
        return isScheduleOverriden;
    }

    @Nullable
    public Date getScheduleOverrideUntilDate() {
        return scheduleOverrideUntilDate;
    }

    public void setHvacMode(HvacMode hvacMode) {
        this.hvacMode = hvacMode;
    }

    @Nullable
    public HvacMode getHvacMode() {
        return hvacMode;
    }

    /**
     * The list must not be null, and each Mode needs a non-null name, or the loop throws. The Mode
     * objects are changed in place.
     */
    public void setPossibleModes(List<Mode> possibleModes) {
        this.possibleModes = possibleModes;

        // modes without an icon get the one of the HvacMode with the same name
        for (Mode mode : this.possibleModes) {
            // Only modes with an icon id of zero or less are filled in, matched exactly against
            // pretty names. A mode named "Fan Only" gets FAN_ONLY's drawable, while "fan only"
            // gets none.
            if (mode.getIconResId() <= 0) {
                for (Hvac.HvacMode hvacMode : Hvac.HvacMode.values()) {
                    if (mode.getName().equals(hvacMode.getPrettyName())) {
                        mode.setIconResId(hvacMode.getDrawableResId());
                    }
                }
            }
        }
    }

    @Nullable
    public List<Mode> getPossibleModes() {
        return possibleModes;
    }

    @Override
    public void setCanDisableVacation(boolean canDisableVacation) {
        this.canDisableVacation = canDisableVacation;
    }

    @Override
    public boolean canDisableVacation() {
        return canDisableVacation;
    }

    @Override
    public void setOnVacation(boolean enabled) {
        // Enabling is always accepted; disabling only while canDisableVacation is true, otherwise
        // it is logged and dropped.
        if (canDisableVacation || enabled) {
            onVacation = enabled;
        } else {
            Log.w(TAG, "trying to disable vacation when canDisableVacation = false");
        }
    }

    @Override
    public void disableVacation() {
        setOnVacation(false);
    }

    @Override
    public boolean isOnVacation() {
        return onVacation;
    }

    /**
     * Copies both values from the rules result, so whatever the rules returned for the other set
     * point is stored too.
     */
    private void update(AutoSetPoints setPoints) {
        heatSetPoint = setPoints.getHeatSetPoint();
        coolSetPoint = setPoints.getCoolSetPoint();
    }

    public List<ZoneDetail> getZoneEquipmentList() {
        if (zoneEquipmentList != null && zoneEquipmentList.size() > 0) {
            // Sorted in place on each call: names are compared ignoring case, and equal names are
            // ordered by id. Example: Attic, bedroom (id 5), Bedroom (id 2) sorts to Attic,
            // Bedroom (2), bedroom (5). A zone with a null name throws.
            Collections.sort(zoneEquipmentList, new Comparator<ZoneDetail>() {
                @Override
                public int compare(ZoneDetail zoneDetail, ZoneDetail zoneDetail1) {
                    if (zoneDetail.getName().equalsIgnoreCase(zoneDetail1.getName())) {
                        return new Integer(zoneDetail.getId()).compareTo(zoneDetail1.getId());
                    } else {
                        return zoneDetail.getName().compareToIgnoreCase(zoneDetail1.getName());
                    }
                }
            });
        }
        return zoneEquipmentList;
    }

    public void setZoneEquipmentList(List<ZoneDetail> zoneEquipmentList) {
        this.zoneEquipmentList = zoneEquipmentList;
    }

    public boolean isZoneAvailable() {
        // True only for a non-null, non-empty list; each getZoneEquipmentList call here sorts the
        // list again.
        return (getZoneEquipmentList() != null && !getZoneEquipmentList().isEmpty() && getZoneEquipmentList().size() > 0);
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

}
