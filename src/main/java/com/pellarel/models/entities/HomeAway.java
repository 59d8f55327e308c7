/*
 * Holds one away configuration: heat and cool set points, fan mode, a location and the equipment
 * taking part, written to JSON without null fields. hvacRules is not in JSON, so it must be set by
 * setDefaults or copied by deepCopy() before any move, can-move or fan-mode call. The move methods
 * round the stored floats, ask the rules for new points, and write them back only when the rules
 * accept them. Two deepCopy forms either clone into a new object or overwrite this one.
 */
package com.pellarel.models.entities;

import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.utils.TemperatureConverter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class HomeAway implements Serializable {

    @JsonProperty("id")
    Integer awayId;

    /**
     * Starts as an empty list so that updateEquipment works on a freshly built object;
     * deserialization may replace it.
     */
    @JsonProperty("participatingEquipment")
    List<HomeAwayLocation> participatingEquipment = new ArrayList<>();

    @JsonProperty("heatSetPoint")
    Float heatSetPoint;

    @JsonProperty("coolSetPoint")
    Float coolSetPoint;

    @JsonProperty("fanMode")
    String fanModeName;

    @JsonProperty("location")
    HomeAwayLocation location;

    /**
     * Never read from or written to JSON; every method that consults it throws
     * NullPointerException while it is null.
     */
    @JsonIgnore
    HvacRules hvacRules;

    /**
     * Locations are rebuilt from their ids, and null entries stay null. If the source list is
     * null, the copy keeps its own initial empty list.
     */
    public HomeAway deepCopy() {
        HomeAway newAway = new HomeAway();
        newAway.awayId = awayId != null ? new Integer(awayId) : null;
        newAway.heatSetPoint = heatSetPoint != null ? new Float(heatSetPoint) : null;
        newAway.coolSetPoint = coolSetPoint != null ? new Float(coolSetPoint) : null;
        newAway.fanModeName = fanModeName != null ? new String(fanModeName) : null;
        newAway.location = location != null ? new HomeAwayLocation(location.getId()) : null;
        if (participatingEquipment != null) {
            newAway.participatingEquipment = new ArrayList<>();
            for (HomeAwayLocation loc : participatingEquipment) {
                newAway.participatingEquipment.add(loc != null ? new HomeAwayLocation(loc.getId()) : null);
            }
        }
        newAway.hvacRules= hvacRules != null ? hvacRules.deepCopy() : null;
        return newAway;
    }

    /**
     * Overwrites this object in place from source, rebuilding locations from their ids; this
     * object's hvacRules is left as it was.
     */
    public void deepCopy(HomeAway source) {
        awayId = source.awayId != null ? new Integer(source.awayId) : null;
        heatSetPoint = source.heatSetPoint != null ? new Float(source.heatSetPoint) : null;
        coolSetPoint = source.coolSetPoint != null ? new Float(source.coolSetPoint) : null;
        fanModeName = source.fanModeName != null ? new String(source.fanModeName) : null;
        location = source.location != null ? new HomeAwayLocation(source.location.getId()) : null;
        participatingEquipment = new ArrayList<>();
        for (HomeAwayLocation loc : source.participatingEquipment) {
            participatingEquipment.add(loc != null ? new HomeAwayLocation(loc.getId()) : null);
        }
    }

    public int getCoolSetPoint() {
        // Unboxes the Float, so a null set point throws; halves round up, so 72.5 gives 73.
        return Math.round(coolSetPoint);
    }

    public int getCoolSetPointForUnit(TemperatureUnit unit) {
        // The stored value is returned as is for Fahrenheit; for any other unit, including null,
        // it goes through toCelsius.
        return unit != null && unit == TemperatureUnit.FAHRENHEIT ? getCoolSetPoint() : TemperatureConverter.toCelsius(getCoolSetPoint());
    }

    // Returns the direction in which the fan mode can no longer move, or null if both are possible.
    public Direction moveFanMode() {
        // DOWN_ONE is checked first, so if neither move is possible, DOWN_ONE is returned.
        if (!hvacRules.canMoveFanMode(getFanMode(), Direction.DOWN_ONE)) {
            return Direction.DOWN_ONE;
        } else if (!hvacRules.canMoveFanMode(getFanMode(), Direction.UP_ONE)) {
            return Direction.UP_ONE;
        } else {
            return null;
        }
    }

    public FanMode getFanMode() {
        return new FanMode(fanModeName);
    }

    public void setFanMode(FanMode fanMode) {
        // A mode the rules reject is silently ignored and the old name kept.
        if (hvacRules.isValidFanMode(fanMode)) {
            this.fanModeName = fanMode.getName();
        }
    }

    public int getHeatSetPoint() {
        return Math.round(heatSetPoint);
    }

    public int getHeatSetPointForUnit(TemperatureUnit unit) {
        return unit != null && unit == TemperatureUnit.FAHRENHEIT ? getHeatSetPoint() : TemperatureConverter.toCelsius(getHeatSetPoint());
    }

    public Integer getId() {
        return awayId;
    }

    public List<HomeAwayLocation> getParticipatingEquipment() {
        return participatingEquipment;
    }

    public AutoSetPoints getTempSetPoints() {
        return new AutoSetPoints(getHeatSetPoint(), getCoolSetPoint());
    }

    public Boolean hasParticipatingEquipment() {
        return participatingEquipment != null && !participatingEquipment.isEmpty();
    }

    public void setID(Integer id) {
        this.awayId = id;
    }

    public HomeAwayLocation getLocation() {
        return location;
    }

    public void setLocation(HomeAwayLocation location) {
        this.location = location;
    }

    /**
     * True only when the id is non-null and non-zero.
     */
    public boolean isNewHomeAway() {
        if (awayId != null && awayId != 0) {
            return true;
        }
        return false;
    }

    public boolean isEquipmentParticipating(int equipId) {
        HomeAwayLocation loc = getParticipatingEquipment(equipId);
        return loc != null;
    }

    public boolean moveCoolSetPoint(Direction direction) {
        // Built from the rounded values, so any fractional part of the stored floats is dropped
        // once update runs. The flag false passed to isValid marks a cool move; moveHeatSetPoint
        // passes true.
        AutoSetPoints points = new AutoSetPoints(getHeatSetPoint(), getCoolSetPoint());
        AutoSetPoints input = hvacRules.moveCoolSetPoint(points, direction);
        if (hvacRules.isValid(input, Hvac.HvacMode.AUTO, direction, false)) {
            // The clamp compares the current cool set point, before the move, against the rule
            // limits.
            if (getCoolSetPoint() > hvacRules.coolSetPointMax) {
                input.setCoolSetPoint(hvacRules.coolSetPointMax);
            } else if (getCoolSetPoint() < hvacRules.coolSetPointMin) {
                input.setCoolSetPoint(hvacRules.coolSetPointMin);
            }
            // Stores both heat and cool from the returned points; when validation fails, nothing
            // changes and false is returned.
            update(input);
            return true;
        }
        return false;
    }

    public boolean moveFanMode(Direction direction) {
        if (hvacRules.canMoveFanMode(getFanMode(), direction)) {
            // setFanMode re-checks the new mode against the rules before storing it.
            FanMode mode = hvacRules.getNewFanMode(getFanMode(), direction);
            setFanMode(mode);
            return true;
        } else {
            return false;
        }
    }

    public boolean moveHeatSetPoint(Direction direction) {
        AutoSetPoints points = new AutoSetPoints(getHeatSetPoint(), getCoolSetPoint());
        AutoSetPoints input = hvacRules.moveHeatSetPoint(points, direction);
        // Mirrors moveCoolSetPoint for heat: validates in AUTO mode, clamps against the heat
        // limits using the current value, then stores both points.
        if (hvacRules.isValid(input, Hvac.HvacMode.AUTO, direction, true)) {
            if (getHeatSetPoint() > hvacRules.heatSetPointMax) {
                input.setHeatSetPoint(hvacRules.heatSetPointMax);
            } else if (getHeatSetPoint() < hvacRules.heatSetPointMin) {
                input.setHeatSetPoint(hvacRules.heatSetPointMin);
            }
            update(input);
            return true;
        }
        return false;
    }

    public void setDefaults(VacationDefaults vacationDefaults, TemperatureUnit unit) {
        hvacRules = new HvacRules(vacationDefaults.getHeatSetPointMin(), vacationDefaults.getHeatSetPointMax(),
                vacationDefaults.getCoolSetPointMin(), vacationDefaults.getCoolSetPointMax(),
                vacationDefaults.getAvailableFanModes(), vacationDefaults.getDeadband(), unit);
        // Defaults replace the set points and fan mode only when the id is null or zero; otherwise
        // the stored values are kept and only the rules are rebuilt.
        if (!isNewHomeAway()) {
            heatSetPoint = vacationDefaults.getHeatSetPoint();
            coolSetPoint = vacationDefaults.getCoolSetPoint();
            fanModeName = vacationDefaults.getFanMode().getName();
        }
    }

    public void updateEquipment(int equipId, boolean isParticipating) {
        if (isParticipating) {
            // No duplicate check: adding the same id twice makes two entries, and a removal drops
            // only the first match.
            participatingEquipment.add(new HomeAwayLocation(equipId));
        } else {
            HomeAwayLocation loc = getParticipatingEquipment(equipId);
            participatingEquipment.remove(loc);
        }
    }

    private HomeAwayLocation getParticipatingEquipment(int equipId) {
        // Linear search returning the first entry whose id matches, or null.
        for (HomeAwayLocation loc : participatingEquipment) {
            if (loc.getId() == equipId) {
                return loc;
            }
        }
        return null;
    }

    public HomeAway(){
    }

    public HomeAway(int id) {
        this.participatingEquipment = new ArrayList<>();
    }

    private void update(AutoSetPoints input) {
        // The int set points are widened to float.
        heatSetPoint = (float) input.getHeatSetPoint();
        coolSetPoint = (float) input.getCoolSetPoint();
    }

    public boolean canMoveHeatSetPoint(Direction direction) {
        // Any direction other than UP_ONE, including null, is checked as DOWN_ONE.
        if (direction == Direction.UP_ONE) {
            return hvacRules.canMoveHeatSetPointWithDirection(getHeatSetPoint(), Direction.UP_ONE);
        } else {
            return hvacRules.canMoveHeatSetPointWithDirection(getHeatSetPoint(), Direction.DOWN_ONE);
        }
    }

    public boolean canMoveCoolSetPoint(Direction direction) {
        // Same rule as canMoveHeatSetPoint: anything but UP_ONE is treated as DOWN_ONE.
        if (direction == Direction.UP_ONE) {
            return hvacRules.canMoveCoolSetPointWithDirection(getCoolSetPoint(), Direction.UP_ONE);
        } else {
            return hvacRules.canMoveCoolSetPointWithDirection(getCoolSetPoint(), Direction.DOWN_ONE);
        }
    }

}
