/*
 * Holds the heat and cool set-point limits, the minimum gap (deadband) between the two points, and
 * the ordered fan modes an HVAC unit allows, and answers whether a set point or fan mode may
 * change and what the result would be. Set points and limits are compared as stored ints, while
 * steps and the deadband are applied in the display unit: in Celsius mode a value is converted to
 * Celsius, stepped, and converted back through TemperatureConverter. The move methods push the
 * opposite set point along when needed to keep the deadband. Overloads that take changedDeadband
 * use that value in place of the stored field and leave the field unchanged.
 */
package com.pellarel.models.entities;

import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.utils.TemperatureConverter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HvacRules implements Serializable {

    /**
     * These four limits are compared with set points in the stored scale; only the deadband checks
     * convert them with checkUnitValue.
     */
    final int heatSetPointMin;

    final int heatSetPointMax;

    final int coolSetPointMin;

    final int coolSetPointMax;

    /**
     * Minimum gap between the cool and heat points, counted in the display unit: in Celsius mode
     * both points are converted before the gap is measured, so a deadband of 2 means 2 °C there
     * and 2 °F otherwise.
     */
    int deadband;

    /**
     * Chooses whether steps and the deadband apply to Celsius or Fahrenheit values; the set points
     * themselves stay in the stored scale either way.
     */
    private TemperatureUnit temperatureUnit;


    /**
     * List order defines stepping: DOWN_ONE moves to the previous entry and any other direction to
     * the next. It must be non-null before any fan-mode method runs.
     */
    private List<FanMode> availableFanModes;

    /**
     * Leaves fan modes, deadband and unit unset; only deepCopy uses this, and it copies the unit
     * but not, when null, the fan modes.
     */
    private HvacRules(final int heatSetPointMin,
                      final int heatSetPointMax,
                      final int coolSetPointMin,
                      final int coolSetPointMax) {

        this.heatSetPointMin = heatSetPointMin;

        this.heatSetPointMax = heatSetPointMax;

        this.coolSetPointMin = coolSetPointMin;

        this.coolSetPointMax = coolSetPointMax;
    }

    public HvacRules(final int heatSetPointMin,
                     final int heatSetPointMax,
                     final int coolSetPointMin,
                     final int coolSetPointMax,
                     final List<FanMode> availableFanModes,
                     final int deadband,
                     final TemperatureUnit temperatureUnit) {

        // Delegates the four limits to the private constructor, then fills in the fields that
        // constructor leaves unset.
        this(heatSetPointMin, heatSetPointMax, coolSetPointMin, coolSetPointMax);

        // The caller's list is stored as given, not copied, so later changes the caller makes to
        // it are seen here.
        this.availableFanModes = availableFanModes;

        this.deadband = deadband;

        this.temperatureUnit = temperatureUnit;
    }


    public boolean canMoveFanMode(final FanMode mode,
                                  final Direction direction) {

        // indexOf gives -1 for a mode that is not in the list, which makes both checks below true.
        int modeIndex = availableFanModes.indexOf(mode);

        // DOWN_ONE fails only at the first entry, and every other direction fails only at the
        // last. Example: with three modes, index 2 cannot move up and index 0 cannot move down.
        return direction == Direction.DOWN_ONE ? modeIndex != 0 :
                modeIndex != availableFanModes.size() - 1;
    }

    /**
     * The copy gets a new fan-mode list holding the same FanMode objects; temperatureUnit is
     * copied as is.
     */
    public HvacRules deepCopy() {

        // Built with the private constructor, so the deadband, unit and fan modes are copied one
        // by one below.
        HvacRules rules =
                new HvacRules(this.heatSetPointMin,
                        this.heatSetPointMax, this.coolSetPointMin, this.coolSetPointMax);

        rules.deadband = this.deadband;

        rules.temperatureUnit = this.temperatureUnit;

        if (availableFanModes != null) {

            rules.availableFanModes = new ArrayList<>();

            for (FanMode mode : this.availableFanModes) {

                rules.availableFanModes.add(mode);
            }
        }

        return rules;
    }

    public FanMode getNewFanMode(final FanMode mode,
                                 final Direction direction) {

        // An empty list, or a move that is blocked at either end, returns the given mode
        // unchanged.
        if (availableFanModes.isEmpty() || !canMoveFanMode(mode, direction)) {

            return mode;
        }

        // For a mode not in the list this is -1, so the step gives -2 or 0 and the fallback below
        // returns the first mode.
        int indexOfMode = availableFanModes.indexOf(mode);

        indexOfMode += direction == Direction.DOWN_ONE ? -1 : 1;

        // Any index of 0 or less falls back to entry 0. Example: with modes [A, B, C], B with
        // UP_ONE gives index 2 and returns C, while a mode not in the list returns A.
        return indexOfMode > 0 ? availableFanModes.get(indexOfMode) :
                availableFanModes.get(0);
    }

    public boolean isValidFanMode(final FanMode mode) {

        return availableFanModes.contains(mode);
    }


    public void setAvailableFanModes(List<FanMode> availableFanModes) {
        // Replaces the reference; no copy is made.
        this.availableFanModes = availableFanModes;
    }

    public boolean isValid(final AutoSetPoints points,
                            final Hvac.HvacMode hvacMode, final Direction direction,
                           final boolean isHeatingActive) {

        // AUTO checks only the side that isHeatingActive selects, together with the deadband;
        // HEATING and COOLING check only their own range.
        if (hvacMode == Hvac.HvacMode.AUTO) {

            return checkAutoValidation(points, direction, isHeatingActive);

        } else if (hvacMode == Hvac.HvacMode.HEATING) {

            return points.getHeatSetPoint() >= heatSetPointMin
                    && points.getHeatSetPoint() <= heatSetPointMax;

        } else if (hvacMode == Hvac.HvacMode.COOLING) {

            return points.getCoolSetPoint() >= coolSetPointMin
                    && points.getCoolSetPoint() <= coolSetPointMax;
        }
        // Any other mode, for example EMERGENCY_HEAT, FAN_ONLY or OFF, is reported invalid here,
        // whereas the overload taking changedDeadband treats EMERGENCY_HEAT like HEATING.
        return false;
    }

    /***
     * checks auto mode based on deadband
     * @param points AutoSetPointTemp
     * @param direction change in value
     * @param isHeatingActive is heating state on current
     * @return true | false
     */

    private boolean checkAutoValidation(AutoSetPoints points, Direction direction, boolean isHeatingActive) {

        // isHeatingActive picks which set point is being changed, and only that point is checked.
        if (isHeatingActive) {

            if (direction == Direction.UP_ONE) {

                // Going up, only the heat maximum and the gap to the cool maximum are tested.
                // Example in Fahrenheit: heat 88 with deadband 3 against a cool maximum of 90
                // gives 91 > 90, so false.
                if (points.getHeatSetPoint() > heatSetPointMax) {

                    return false;

                }

                // only check heat + deadband <= cool max setpoint.
                return (checkUnitValue(points.getHeatSetPoint()) + deadband <=
                        checkUnitValue(coolSetPointMax));

            } else if (points.getHeatSetPoint() >= heatSetPointMin
                    && points.getHeatSetPoint() <= heatSetPointMax) {

                // Lowering heat can only widen the gap, so going down needs just the heat range.
                return true;
            } else {
                return false;
            }

        } else {

            // Raising the cool point widens the gap, so only the cool range is checked.
            if (direction == Direction.UP_ONE) {

                return points.getCoolSetPoint() >= coolSetPointMin
                        && points.getCoolSetPoint() <= coolSetPointMax;

            } else {

                // Going down, the cool point must stay at or above its minimum and, in the display
                // unit, at least deadband above the heat minimum. Example in Celsius with deadband
                // 2 and a heat minimum of 10 °C: a cool point of 11 °C fails because 11 - 2 < 10.
                if (points.getCoolSetPoint() >= coolSetPointMin) {

                    return checkUnitValue(points.getCoolSetPoint()) - deadband >=
                            checkUnitValue(heatSetPointMin);
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Same checks as the four-argument isValid, except that the deadband comes from
     * changedDeadband and EMERGENCY_HEAT is validated like HEATING.
     */
    public  boolean isValid(AutoSetPoints temp, Hvac.HvacMode mode, Direction direction, boolean isHeatingActive, int changedDeadband) {

        if (mode == Hvac.HvacMode.AUTO) {

            return checkAutoValidation(temp, direction, isHeatingActive, changedDeadband);

        } else if (mode == Hvac.HvacMode.HEATING || mode == Hvac.HvacMode.EMERGENCY_HEAT) {

            return temp.getHeatSetPoint() >= heatSetPointMin
                    && temp.getHeatSetPoint() <= heatSetPointMax;

        } else if (mode == Hvac.HvacMode.COOLING) {

            return temp.getCoolSetPoint() >= coolSetPointMin
                    && temp.getCoolSetPoint() <= coolSetPointMax;
        }
        return false;
    }

    /***
     * checks auto mode based on the given deadband
     * @param temp AutoSetPointTemp
     * @param direction change in value
     * @param isHeatingActive is heating state on current
     * @param changedDeadband deadband to use
     * @return true | false
     */

    private boolean checkAutoValidation(AutoSetPoints temp, Direction direction, boolean isHeatingActive, int changedDeadband) {

        // Mirrors the stored-deadband version step for step, with changedDeadband in place of
        // deadband.
        if (isHeatingActive) {

            if (direction == Direction.UP_ONE) {

                if (temp.getHeatSetPoint() > heatSetPointMax) {

                    return false;

                }

                // only check heat + deadband <= cool max setpoint.
                return (checkUnitValue(temp.getHeatSetPoint()) + changedDeadband <=
                        checkUnitValue(coolSetPointMax));

            } else if (temp.getHeatSetPoint() >= heatSetPointMin
                    && temp.getHeatSetPoint() <= heatSetPointMax) {

                return true;
            } else {
                return false;
            }

        } else {

            if (direction == Direction.UP_ONE) {

                return temp.getCoolSetPoint() >= coolSetPointMin
                        && temp.getCoolSetPoint() <= coolSetPointMax;

            } else {

                if (temp.getCoolSetPoint() >= coolSetPointMin) {

                    return checkUnitValue(temp.getCoolSetPoint()) - changedDeadband >=
                            checkUnitValue(heatSetPointMin);
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Full check for both set points; the deadband gap is compared in the display unit.
     */
    public boolean isValid(final AutoSetPoints temp) {

        // Example in Fahrenheit with deadband 3: heat 68 and cool 70 are both in range, but 70 -
        // 68 = 2 < 3, so the points are rejected.
        return temp.getHeatSetPoint() >= heatSetPointMin
                && temp.getHeatSetPoint() <= heatSetPointMax
                && temp.getCoolSetPoint() >= coolSetPointMin
                && temp.getCoolSetPoint() <= coolSetPointMax
                && checkUnitValue(temp.getCoolSetPoint()) - checkUnitValue(temp.getHeatSetPoint()) >= deadband;
    }

    public AutoSetPoints moveCoolSetPoint(final AutoSetPoints temp,
                                           final Direction direction) {

        // Starts from the current values, so a blocked move returns equal points in a new object.
        int newCoolSetPoint = temp.getCoolSetPoint();
        int newHeatSetPoint = temp.getHeatSetPoint();

        // The move happens only if the stepped cool point stays within both cool limits.
        if (canMoveCoolSetPoint(temp.getCoolSetPoint(), direction)) {


            // In Celsius mode the step and the deadband apply to Celsius values, and the results
            // are converted back to the stored scale.
            if (temperatureUnit == TemperatureUnit.CELSIUS) {

                newCoolSetPoint = TemperatureConverter.toFahrenheit(TemperatureConverter.toCelsius(temp
                        .getCoolSetPoint()) + direction.getValue());

                // Heat is only ever lowered here, which keeps it at least deadband below the new
                // cool point.
                int newHeatSetPointCelcius = TemperatureConverter.toCelsius(newCoolSetPoint) - deadband;

                if (newHeatSetPointCelcius < TemperatureConverter.toCelsius(temp.getHeatSetPoint())) {

                    newHeatSetPoint = TemperatureConverter.toFahrenheit(newHeatSetPointCelcius);

                }

            } else {

                // Example in Fahrenheit with heat 70, cool 74 and deadband 3: a step of -1 gives
                // cool 73 and candidate 70, so heat stays; a further step gives cool 72 and heat
                // 69.
                newCoolSetPoint += direction.getValue();

                int newHeatSetPointCelcius = newCoolSetPoint - deadband;

                if (newHeatSetPointCelcius < newHeatSetPoint) {

                    newHeatSetPoint = newHeatSetPointCelcius;

                }

            }
        }

        return new AutoSetPoints(newHeatSetPoint, newCoolSetPoint);
    }

    public boolean canMoveCoolSetPoint(final int temp,
                                       final Direction direction) {

        // Builds the stepped value in the stored scale: the step is added directly in Fahrenheit
        // mode, and otherwise goes through a Celsius round trip so that it counts in Celsius.
        int withDirection = temperatureUnit == TemperatureUnit.FAHRENHEIT ? temp + direction.getValue() :
                TemperatureConverter.toFahrenheit(TemperatureConverter.toCelsius(temp) +
                        direction.getValue());

        // Both cool limits must hold, so a value already outside the range cannot move at all,
        // even toward the range.
        return isValidCoolSetPoint(withDirection);
    }

    public boolean canMoveHeatSetPoint(final int temp,
                                       final Direction direction) {

        int withDirection = temperatureUnit == TemperatureUnit.FAHRENHEIT ? temp + direction.getValue() :
                TemperatureConverter.toFahrenheit(TemperatureConverter.toCelsius(temp) +
                        direction.getValue());

        return isValidHeatSetPoint(withDirection);
    }

    public boolean canMoveCoolSetPointWithDirection(final int temp,
                                       final Direction direction) {

        int withDirection = temperatureUnit == TemperatureUnit.FAHRENHEIT ? temp + direction.getValue() :
                TemperatureConverter.toFahrenheit(TemperatureConverter.toCelsius(temp) +
                        direction.getValue());

        // Unlike canMoveCoolSetPoint, only the limit in the direction of travel is checked, so a
        // value below the minimum can still step up. Example: with minimum 60 and value 55, a step
        // of +1 gives 56, which passes if it is under the maximum.
        return isValidCoolSetPoint(withDirection, direction);
    }

    public boolean canMoveHeatSetPointWithDirection(final int temp,
                                       final Direction direction) {

        int withDirection = temperatureUnit == TemperatureUnit.FAHRENHEIT ? temp + direction.getValue() :
                TemperatureConverter.toFahrenheit(TemperatureConverter.toCelsius(temp) +
                        direction.getValue());

        // Heat counterpart: only the limit in the direction of travel is checked.
        return isValidHeatSetPoint(withDirection,direction);
    }




    /**
     * Moves the Heat Set Point to the given direction.
     *
     * @param temp      the Auto Set Point.
     * @param direction the direction in which the heat will be moved.
     * @return the Auto Set Point with the new Heat.
     */
    public AutoSetPoints moveHeatSetPoint(final AutoSetPoints temp,
                                           final Direction direction) {
        // No limit check is made here, unlike in moveCoolSetPoint; the step is always applied.
        int newHeatSetPoint = temp.getHeatSetPoint();
        int newCoolSetPoint = temp.getCoolSetPoint();


        if (temperatureUnit == TemperatureUnit.CELSIUS) {

            newHeatSetPoint = TemperatureConverter.toFahrenheit(TemperatureConverter.toCelsius(temp
                    .getHeatSetPoint()) + direction.getValue());

            // Cool is only ever raised here, which keeps it at least deadband above the new heat
            // point.
            int newCoolSetPointCelcius = TemperatureConverter.toCelsius(newHeatSetPoint) + deadband;

            if (newCoolSetPointCelcius > TemperatureConverter.toCelsius(temp.getCoolSetPoint())) {

                newCoolSetPoint = TemperatureConverter.toFahrenheit(newCoolSetPointCelcius);

            }

        } else {


            newHeatSetPoint += direction.getValue();

            // Example in Fahrenheit with heat 70, cool 73 and deadband 3: a step of +1 gives heat
            // 71 and candidate 74, so cool becomes 74.
            int newCoolSetPointCelcius = newHeatSetPoint + deadband;

            if (newCoolSetPointCelcius > newCoolSetPoint) {


                newCoolSetPoint = newCoolSetPointCelcius;
            }

        }

        return new AutoSetPoints(newHeatSetPoint, newCoolSetPoint);
    }

    private boolean isValidCoolSetPoint(final int temp) {

        return temp >= coolSetPointMin && temp <= coolSetPointMax;
    }

    private boolean isValidHeatSetPoint(final int temp) {

        return temp >= heatSetPointMin && temp <= heatSetPointMax;
    }

    /**
     * UP_ONE checks only the maximum, and any other direction checks only the minimum.
     */
    private boolean isValidCoolSetPoint(final int temp, final Direction direction) {
        if(direction == Direction.UP_ONE){
            return temp<=coolSetPointMax;
        }else{
            return temp >= coolSetPointMin;
        }
    }

    private boolean isValidHeatSetPoint(final int temp, final Direction direction) {
        if(direction == Direction.UP_ONE){
            return temp<=heatSetPointMax;
        }else{
            return temp >= heatSetPointMin;
        }
    }

    /**
     * Converts a stored value to the scale the deadband counts in; any unit other than FAHRENHEIT
     * goes through toCelsius.
     */
    private int checkUnitValue(int value) {

        return temperatureUnit == TemperatureUnit.FAHRENHEIT ? value :
                TemperatureConverter.toCelsius(value);
    }

    /**
     * Same as the two-argument moveCoolSetPoint, but heat is pushed using changedDeadband, and the
     * stored deadband is not changed.
     */
    public AutoSetPoints moveCoolSetPoint(final AutoSetPoints temp,
                                          final Direction direction,int changedDeadband) {

        int newCoolSetPoint = temp.getCoolSetPoint();
        int newHeatSetPoint = temp.getHeatSetPoint();

        if (canMoveCoolSetPoint(temp.getCoolSetPoint(), direction)) {


            if (temperatureUnit == TemperatureUnit.CELSIUS) {

                newCoolSetPoint = TemperatureConverter.toFahrenheit(TemperatureConverter.toCelsius(temp
                        .getCoolSetPoint()) + direction.getValue());

                int newHeatSetPointCelcius = TemperatureConverter.toCelsius(newCoolSetPoint) - changedDeadband;

                if (newHeatSetPointCelcius < TemperatureConverter.toCelsius(temp.getHeatSetPoint())) {

                    newHeatSetPoint = TemperatureConverter.toFahrenheit(newHeatSetPointCelcius);

                }

            } else {

                newCoolSetPoint += direction.getValue();

                int newHeatSetPointCelcius = newCoolSetPoint - changedDeadband;

                if (newHeatSetPointCelcius < newHeatSetPoint) {

                    newHeatSetPoint = newHeatSetPointCelcius;

                }

            }
        }

        return new AutoSetPoints(newHeatSetPoint, newCoolSetPoint);
    }

    /**
     * Same as the two-argument moveHeatSetPoint, but with changedDeadband; like that method, it
     * applies the step without a limit check.
     */
    public AutoSetPoints moveHeatSetPoint(AutoSetPoints temp, Direction direction, int changedDeadband) {
        int newHeatSetPoint = temp.getHeatSetPoint();
        int newCoolSetPoint = temp.getCoolSetPoint();


        if (temperatureUnit == TemperatureUnit.CELSIUS) {

            newHeatSetPoint = TemperatureConverter.toFahrenheit(TemperatureConverter.toCelsius(temp
                    .getHeatSetPoint()) + direction.getValue());

            int newCoolSetPointCelcius = TemperatureConverter.toCelsius(newHeatSetPoint) + changedDeadband;

            if (newCoolSetPointCelcius > TemperatureConverter.toCelsius(temp.getCoolSetPoint())) {

                newCoolSetPoint = TemperatureConverter.toFahrenheit(newCoolSetPointCelcius);

            }

        } else {


            newHeatSetPoint += direction.getValue();

            int newCoolSetPointCelcius = newHeatSetPoint + changedDeadband;

            if (newCoolSetPointCelcius > newCoolSetPoint) {


                newCoolSetPoint = newCoolSetPointCelcius;
            }

        }

        return new AutoSetPoints(newHeatSetPoint, newCoolSetPoint);
    }

}
