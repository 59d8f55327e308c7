package com.pellarel.models.entities.equipment;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pellarel.R;
import com.pellarel.models.entities.Direction;
import com.pellarel.models.entities.Mode;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.utils.TemperatureConverter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Base water heater that stores its setpoint and limits in Fahrenheit and converts them only for
 * display.
 */
public class WaterHeater extends Equipment implements Serializable, NestActiveEquipment {

    public static final int WARNING_THRESHOLD_CONSUMER = 119;
    public static final int WARNING_THRESHOLD_CONSUMER_TWO = 139;

    private String modelAccessories = "";
    /**
     * Fahrenheit temperature that the threshold checks treat as the warning point; the setpoint
     * counts as at the threshold when it is one below this value.
     */
    private int warningtemp = WARNING_THRESHOLD_CONSUMER;

    private int setpoint;
    private int minSetpoint;
    private int maxSetpoint;
    private boolean nestActive;
    private String mode;
    private ArrayList<Mode> possibleModes;

    private TemperatureUnit temperatureUnit;

    public WaterHeater(int id, int setpoint, int minSetpoint, int maxSetpoint) {
        super(id);

        this.setpoint = setpoint;
        this.minSetpoint = minSetpoint;
        this.maxSetpoint = maxSetpoint;
    }

    public boolean canIncrementSetPoint(Direction direction, TemperatureUnit unitToAdjust) {
        // For Celsius, the setpoint is first rounded to Celsius, stepped, then converted back, so
        // the limits are always compared in Fahrenheit.
        Integer adjustedTemp = unitToAdjust == TemperatureUnit.FAHRENHEIT ?
                this.setpoint + direction.getValue() :
                TemperatureConverter.toFahrenheit(this.getSetPointForUnit(unitToAdjust) + direction.getValue());

        // The new value must be enabled and lie within min and max inclusive; for example,
        // setpoint 140 with max 140 cannot go up.
        return isEnabled() && (adjustedTemp >= this.minSetpoint && adjustedTemp <= this.maxSetpoint);
    }

    /**
     * Returns the base setpoint temp, this value is always in Fahrenheit.
     */
    public int getSetPoint() {
        return this.setpoint;
    }

    /**
     * Sets the base setpoint temp, this value should always be in Fahrenheit.
     */
    public void setSetPoint(int setpoint) {
        this.setpoint = setpoint;
    }

    /**
     * Returns the user facing value of the setpoint in the given unit.
     *
     * @param unit unit to adjust the returned temp to.
     * @return adjusted temp value depending on the temp unit parameter.
     */
    public int getSetPointForUnit(TemperatureUnit unit) {
        return unit == TemperatureUnit.FAHRENHEIT ? this.setpoint : TemperatureConverter.toCelsius(this.setpoint);
    }

    /**
     * Returns the setpoint value in Fahrenheit, rounded through Celsius when the unit is Celsius.
     *
     * @param unit an instance of the TemperatureUnit enum
     * @return the setpoint in degrees Fahrenheit
     */
    public int getSetPointForUnitForApiCall(TemperatureUnit unit) {

        if (unit == TemperatureUnit.CELSIUS) {
            // The round trip snaps the Fahrenheit value to one that matches a whole Celsius
            // degree, so what is sent agrees with what the user sees.
            return TemperatureConverter.toFahrenheit((TemperatureConverter.toCelsius(this.setpoint)));
        }

        return this.setpoint;
    }

    public Integer getMaxSetPoint() {
        return this.maxSetpoint;
    }

    public Integer getMaxSetPointForUnit(TemperatureUnit unitToAdjust) {
        return unitToAdjust == TemperatureUnit.FAHRENHEIT ? this.maxSetpoint : TemperatureConverter.toCelsius(this.maxSetpoint);
    }

    public void setMaxSetPoint(int setPoint) {
        this.maxSetpoint = setPoint;
    }

    public Integer getMinSetPoint() {
        return this.minSetpoint;
    }

    public void setMinSetPoint(int setPoint) {
        this.minSetpoint = setPoint;
    }

    public TemperatureUnit getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(TemperatureUnit temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    /**
     * @return true when the set point is one degree away from the warning threshold
     */
    public boolean isAtTemperatureThreshold() {
        // A null unit is treated as Celsius here, because only FAHRENHEIT is tested for.
        int currentSetPoint = this.getSetPointForUnit(this.getTemperatureUnit());

        int incrementedPlusOne = currentSetPoint + Direction.UP_ONE.getValue();
        int warningTemp = this.getTemperatureUnit() == TemperatureUnit.FAHRENHEIT
                ? this.getWarningtemp()
                : TemperatureConverter.toCelsius(this.getWarningtemp());

        // With warningtemp 119 in Fahrenheit, a setpoint of 118 is at the threshold and 119 is
        // not.
        return incrementedPlusOne == warningTemp;
    }

    public int getWarningTextResource() {

        int incrementedSetPoint = this.getSetPointForUnit(this.getTemperatureUnit()) + Direction.UP_ONE.getValue();
        int warningTemp = this.getTemperatureUnit() == TemperatureUnit.FAHRENHEIT
                ? this.getWarningtemp()
                : TemperatureConverter.toCelsius(this.getWarningtemp());

        // The near-threshold text when one step up reaches warningtemp, otherwise the
        // high-temperature text.
        return incrementedSetPoint == warningTemp ? R.string.temperature_warning_text_long :
                R.string.high_temperature_warning_text_long;
    }

    public int getWarningTextResourceForOrion() {

        int incrementedSetPoint = this.getSetPointForUnit(this.getTemperatureUnit()) + Direction.UP_ONE.getValue();
        int warningTemp = this.getTemperatureUnit() == TemperatureUnit.FAHRENHEIT
                ? this.getWarningtemp()
                : TemperatureConverter.toCelsius(this.getWarningtemp());

        return incrementedSetPoint == warningTemp ? R.string.temperature_warning_text_long_triton :
                R.string.high_temperature_warning_text_long_triton;
    }

    /**
     * Moves the setpoint of the water heater by the direction's value when the result stays within limits.
     *
     * @param direction the direction of the increment.
     * @param unitToAdjust the temperature unit to adjust the value to.
     * @return the resulting setpoint in Fahrenheit.
     */

    public int moveSetPoint(Direction direction, TemperatureUnit unitToAdjust) {

        if (this.canIncrementSetPoint(direction, unitToAdjust)) {
            if (unitToAdjust == TemperatureUnit.FAHRENHEIT) {
                this.setpoint = this.setpoint + direction.getValue();
            }
            else {
                // A Celsius step is converted back to Fahrenheit, so the stored value can move by
                // more than one Fahrenheit degree.
                this.setpoint = TemperatureConverter.toFahrenheit(this.getSetPointForUnit(unitToAdjust) + direction.getValue());
            }
        }

        // Returns the unchanged setpoint when the move is refused.
        return this.setpoint;
    }

    @Nullable
    public String getModeName() {
        return mode;
    }

    public void setModeName(String mode) {
        this.mode = mode;
    }

    /**
     * Sets this water heaters possible modes, filling in missing icons from the mode name.
     *
     * @param possibleWaterHeaterModes a list of possible modes.
     */

    public void setPossibleModes(@NonNull List<Mode> possibleWaterHeaterModes) {
        // Null is rejected at runtime even though the parameter is annotated @NonNull.
        if (possibleWaterHeaterModes == null) {
            throw new IllegalArgumentException("possible modes cannot be null");
        }

        // The list is copied, but the Mode objects are shared, so the icon fix-up below also
        // changes the caller's modes.
        ArrayList<Mode> newList = new ArrayList<Mode>();
        for (Mode mode : possibleWaterHeaterModes) {
            newList.add(mode);
        }

        this.possibleModes = newList;


        for (Mode mode : this.possibleModes) {

            // A mode with no icon, meaning 0 or less, gets one looked up by its name; an unknown
            // name leaves it at 0.
            if (mode.getIconResId() <= 0) {
                mode.setIconResId(ModeMap.getIconDrawableResIdFromName(mode.getName()));
            }
        }
    }

    @Nullable
    public List<Mode> getPossibleModes() {
        return this.possibleModes;
    }

    @DrawableRes
    public int getModeIconResId() {
        return ModeMap.getIconDrawableResIdFromName(this.mode);
    }

    private static class ModeMap {
        /**
         * Built lazily on the first lookup and not synchronized; several names share the same
         * drawable.
         */
        private static HashMap<String, Integer> map;

        private static void createMap() {
            map = new HashMap<>();
            map.put("Energy Saver", R.drawable.img_mode_energy_saver);
            map.put("Heat Pump Only", R.drawable.img_mode_heat_pump);
            map.put("Heat Pump", R.drawable.img_mode_heat_pump);
            map.put("High Demand", R.drawable.img_mode_performance);
            map.put("Electric-Only", R.drawable.img_mode_electric);
            map.put("Electric", R.drawable.img_mode_electric);
            map.put("Vacation", R.drawable.img_mode_vacation);
            map.put("Performance", R.drawable.img_mode_performance);
            map.put("Off", R.drawable.img_mode_off);
        }

        @DrawableRes
        private static int getIconDrawableResIdFromName(String name) {

            if (map == null) {
                createMap();
            }

            Integer value;
            // Unknown or null names give 0, which means no icon.
            return (value = map.get(name)) == null ? 0 : value;
        }

    }

    /**
     * Returns the nest active state.
     */
    @Override
    public boolean isNestActive() {
        return nestActive;
    }

    /**
     * Updates the nest active state.
     *
     * @param isNestActive the new nest active state.
     */
    @Override
    public void setNestActive(boolean isNestActive) {
        this.nestActive = isNestActive;
    }


    public boolean wouldPreferToBeInEnergySaverMode() {
        return false;
    }

    public String getModelAccessories() {
        return modelAccessories != null ? modelAccessories : "";
    }

    public void setModelAccessories(String modelAccessories) {
        this.modelAccessories = modelAccessories;
    }

    public int getWarningtemp() {
        return warningtemp;
    }

    public void setWarningtemp(int warningtemp) {
        this.warningtemp = warningtemp;
    }
}
