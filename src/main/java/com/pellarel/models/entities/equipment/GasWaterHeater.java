/*
 * Gas water heater holding a local vacation flag guarded by canDisableVacation, which starts true.
 * Enabling vacation is always accepted, while disabling is refused with a warning once that guard
 * is false.
 */
package com.pellarel.models.entities.equipment;

import android.util.Log;

public final class GasWaterHeater extends WaterHeater
        implements VacationEquipment {

    private static final String TAG = "GasWaterHeater";

    private boolean canDisableVacation = true;
    private boolean onVacation;

    public GasWaterHeater(int id, int locationId, int awayId, int subType) {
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
        // Goes through setOnVacation, so it does nothing but log when canDisableVacation is false.
        setOnVacation(false);
    }

    @Override
    public boolean isOnVacation() {
        return onVacation;
    }
}
