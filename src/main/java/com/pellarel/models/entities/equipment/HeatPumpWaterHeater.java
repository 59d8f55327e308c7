/*
 * Heat pump water heater with the same guarded vacation flag as the other water heaters. It also
 * gives its own answer to whether it would prefer energy saver mode, based on the current mode
 * name.
 */
package com.pellarel.models.entities.equipment;

import android.util.Log;

public final class HeatPumpWaterHeater extends WaterHeater
        implements VacationEquipment {

    private static final String TAG = "HeatPumpWaterHeater";

    private boolean canDisableVacation = true;
    private boolean onVacation;

    public HeatPumpWaterHeater(int id, int locationId, int awayId, int subType) {
        super(id, locationId, awayId, subType);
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

    @Override
    public boolean wouldPreferToBeInEnergySaverMode() {
        // No mode name means no preference; this check also keeps the string switch from throwing
        // on null.
        if (getModeName() == null) {
            return false;
        }
        switch (getModeName()) {
            case "Energy Saver":
            case "Heat Pump":
            case "Off":
            case "Heat Pump Only":
                return false;
            // Any other name, matched exactly and case-sensitively, counts as preferring energy
            // saver: for example "Electric" returns true, while "Heat Pump" returns false.
            default:
                return true;
        }
    }
}
