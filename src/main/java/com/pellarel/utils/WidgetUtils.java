/*
 * Builds a WidgetValueHolder snapshot of one piece of equipment, its location and the chosen
 * temperature unit. Fields common to all equipment are copied first. A switch on the equipment's
 * subtype string then adds either HVAC mode-dependent set points or a water heater's single set
 * point, its range and its warning temperature. The holder is rebuilt on each call and shares no
 * state between calls.
 */
package com.pellarel.utils;

import android.support.annotation.Nullable;
import android.util.Log;

import com.pellarel.models.entities.Location;
import com.pellarel.models.entities.TemperatureUnit;
import com.pellarel.models.entities.equipment.ElectricWaterHeater;
import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.entities.equipment.GasWaterHeater;
import com.pellarel.models.entities.equipment.HeatPumpWaterHeater;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.entities.equipment.OrionWaterHeater;
import com.pellarel.models.entities.equipment.TanklessWaterHeater;
import com.pellarel.models.entities.equipment.VacationEquipment;
import com.pellarel.models.entities.equipment.WaterHeater;
import com.pellarel.models.entities.equipment.WidgetValueHolder;

/**
 * Util for widget
 */

public class WidgetUtils {

    private static final String TAG = WidgetUtils.class.getSimpleName();

    /**
     * Returns null when either the equipment or the location is null. Otherwise a holder is always
     * returned. When the subtype matches no case, the holder carries only the common fields set
     * before the switch.
     */
    @Nullable
    public static WidgetValueHolder getWidgetValue(Equipment equipment, TemperatureUnit temperatureUnit, Location location) {
        if (equipment == null || location == null) {
            Log.w(TAG, "equipment id is missing");
            return null;
        }

        WidgetValueHolder widgetValueHolder = new WidgetValueHolder();

        widgetValueHolder.setTemperatureUnit(temperatureUnit);
        widgetValueHolder.setName(equipment.getName());
        widgetValueHolder.setId(equipment.getId());
        widgetValueHolder.setEnabled(equipment.isEnabled());
        widgetValueHolder.setHasCriticalAlert(equipment.getHasCriticalAlert());
        widgetValueHolder.setConnected(equipment.isConnected());
        // Hvac is tested first, so an Hvac's own vacation flag decides its value. Other equipment
        // counts as on vacation only if it is a VacationEquipment that reports so; everything else
        // gets false.
        widgetValueHolder.setVacation(equipment instanceof Hvac
                ? ((Hvac) equipment).isOnVacation()
                : (equipment instanceof VacationEquipment && ((VacationEquipment) equipment).isOnVacation()));
        // Nest away state applies only to WaterHeater instances; every other kind gets false.
        widgetValueHolder.setNestAway(equipment instanceof WaterHeater ? ((WaterHeater) equipment).isNestActive(): false);
        widgetValueHolder.setAway(equipment.isAwayMode());
        widgetValueHolder.setLocked(equipment.isLocked());
        // The location's away state is kept apart from the equipment's own away mode set just
        // above, so the widget can show both.
        widgetValueHolder.setAwayFromLocation(location.getIfAwayMode());
        widgetValueHolder.setLocationId(location.getId());
        widgetValueHolder.setLocationName(location.getLocationName());
        widgetValueHolder.setAwayModeConfigured(location.getIsAwayModeConfigured());

        // The subtype string, not the runtime class, picks the branch, and each branch casts to
        // its class. A subtype whose object is of a different class throws ClassCastException. A
        // null subtype throws NullPointerException from the string switch.
        switch (equipment.getSubType()) {
            case "PellaRel Control Center": {
                Hvac hvac = (Hvac) equipment;

                // Only the values the current mode uses are copied. Heating copies the heat point
                // and its limits, cooling the cool ones, and auto both. Fan-only copies the fan
                // mode and its options. Emergency heat copies just the heat set point, without
                // limits. Any other mode copies none of these.
                if (hvac.getHvacMode() == Hvac.HvacMode.HEATING) {
                    widgetValueHolder.setHeatSetPoint(hvac.getHeatSetPoint());
                    widgetValueHolder.setMaxHeatPoint(hvac.getMaxHeatSetPoint());
                    widgetValueHolder.setMinHeatPoint(hvac.getMinHeatSetPoint());

                } else if (hvac.getHvacMode() == Hvac.HvacMode.COOLING) {
                    widgetValueHolder.setCoolSetPoint(hvac.getCoolSetPoint());
                    widgetValueHolder.setMaxCoolPoint(hvac.getMaxCoolSetPoint());
                    widgetValueHolder.setMinCoolPoint(hvac.getMinCoolSetPoint());
                } else if (hvac.getHvacMode() == Hvac.HvacMode.AUTO) {
                    widgetValueHolder.setHeatSetPoint(hvac.getHeatSetPoint());
                    widgetValueHolder.setCoolSetPoint(hvac.getCoolSetPoint());

                    widgetValueHolder.setMaxCoolPoint(hvac.getMaxCoolSetPoint());
                    widgetValueHolder.setMinCoolPoint(hvac.getMinCoolSetPoint());

                    widgetValueHolder.setMaxHeatPoint(hvac.getMaxHeatSetPoint());
                    widgetValueHolder.setMinHeatPoint(hvac.getMinHeatSetPoint());
                } else if (hvac.getHvacMode() == Hvac.HvacMode.FAN_ONLY) {
                    widgetValueHolder.setFanMode(hvac.getFanMode());
                    widgetValueHolder.setFanModes(hvac.getPossibleFanModes());
                } else if (hvac.getHvacMode() == Hvac.HvacMode.EMERGENCY_HEAT) {
                    widgetValueHolder.setHeatSetPoint(hvac.getHeatSetPoint());
                }

                widgetValueHolder.setHvacMode(hvac.getHvacMode());
                widgetValueHolder.setIndoorTempForUnit(hvac.getIndoorTemperatureForUnit(temperatureUnit));
                // HVAC units carry separate heat and cool set points rather than a single set
                // point, so that field is zeroed. The hvac flag tells readers which group of
                // fields is filled.
                widgetValueHolder.setSetPoint(0);
                widgetValueHolder.setHvac(true);
                break;
            }
            // Each water heater branch copies the same set point, min/max range and warning
            // temperature, differing only in the class it casts to.
            case "Gas Water Heater": {
                GasWaterHeater gwh = (GasWaterHeater) equipment;
                widgetValueHolder.setSetPoint(gwh.getSetPoint());
                widgetValueHolder.setHvac(false);
                widgetValueHolder.setMinSetPoint(gwh.getMinSetPoint());
                widgetValueHolder.setMaxSetPoint(gwh.getMaxSetPoint());
                widgetValueHolder.setWarningtemp(gwh.getWarningtemp());
                break;
            }
            case "Electric Water Heater": {
                ElectricWaterHeater ewh = (ElectricWaterHeater) equipment;
                widgetValueHolder.setSetPoint(ewh.getSetPoint());
                widgetValueHolder.setHvac(false);
                widgetValueHolder.setMinSetPoint(ewh.getMinSetPoint());
                widgetValueHolder.setMaxSetPoint(ewh.getMaxSetPoint());
                widgetValueHolder.setWarningtemp(ewh.getWarningtemp());
                break;
            }
            case "Tankless Water Heater": {
                TanklessWaterHeater tankless = (TanklessWaterHeater) equipment;
                widgetValueHolder.setSetPoint(tankless.getSetPoint());
                widgetValueHolder.setHvac(false);
                widgetValueHolder.setMinSetPoint(tankless.getMinSetPoint());
                widgetValueHolder.setMaxSetPoint(tankless.getMaxSetPoint());
                widgetValueHolder.setWarningtemp(tankless.getWarningtemp());
                break;
            }
            case "Heat Pump Water Heater": {
                HeatPumpWaterHeater heatPumpWaterHeater = (HeatPumpWaterHeater) equipment;
                widgetValueHolder.setSetPoint(heatPumpWaterHeater.getSetPoint());
                widgetValueHolder.setHvac(false);
                widgetValueHolder.setMinSetPoint(heatPumpWaterHeater.getMinSetPoint());
                widgetValueHolder.setMaxSetPoint(heatPumpWaterHeater.getMaxSetPoint());
                widgetValueHolder.setWarningtemp(heatPumpWaterHeater.getWarningtemp());
                break;
            }
            // Orion and Triton subtypes share one branch, so both must be OrionWaterHeater
            // instances.
            case "Orion":
            case "Triton": {
                OrionWaterHeater orionWaterHeater = (OrionWaterHeater) equipment;
                widgetValueHolder.setSetPoint(orionWaterHeater.getSetPoint());
                widgetValueHolder.setHvac(false);
                widgetValueHolder.setMinSetPoint(orionWaterHeater.getMinSetPoint());
                widgetValueHolder.setMaxSetPoint(orionWaterHeater.getMaxSetPoint());
                widgetValueHolder.setWarningtemp(orionWaterHeater.getWarningtemp());
                break;
            }
        }
        return widgetValueHolder;
    }

}
