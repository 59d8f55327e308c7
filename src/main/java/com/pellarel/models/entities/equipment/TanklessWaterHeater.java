/*
 * Water heater that can either hold a list of other manifold units or be flagged as manifolded
 * equipment itself, and its two setters refuse to let both hold at once. Lookups scan that list by
 * equipment id. Its temperature warning gains an exact 140 F trigger when high temperature is
 * enabled, and its warning text is always the commercial one.
 */
package com.pellarel.models.entities.equipment;

import android.support.annotation.Nullable;

import com.pellarel.R;
import com.pellarel.models.entities.TemperatureUnit;

import java.util.List;

public final class TanklessWaterHeater extends WaterHeater implements ManifoldEquipment {

    public static final int WARNING_THRESHOLD_COMMERCIAL = 140;

    private boolean isManifoldedEquipment;
    private List<ManifoldEquipment> manifoldedEquipment;
    private boolean isHighTemperatureEnabled;

    public TanklessWaterHeater(int id, int setpoint, int minSetpoint, int maxSetpoint) {
        super(id, setpoint, minSetpoint, maxSetpoint);
    }

    @Override
    public boolean isAtTemperatureThreshold() {
        boolean atThreshold = super.isAtTemperatureThreshold();

        if (!atThreshold && this.isHighTemperatureEnabled) {
            // With high temperature enabled and a base result of false, only a 140 F setpoint
            // gives true.
            return this.getSetPointForUnit(TemperatureUnit.FAHRENHEIT) == WARNING_THRESHOLD_COMMERCIAL;
        }

        return atThreshold;
    }

    @Override
    public int getWarningTextResource() {
        super.getWarningTextResource();

        // Returns the commercial text for any setpoint, and the base result is not used.
        return R.string.temperature_warning_text_long_commercial;
    }

    @Override
    public List<ManifoldEquipment> getManifoldedEquipment() {
        return this.manifoldedEquipment;
    }

    @Override
    public int getManifoldedEquipmentCount() {
        // Counts this unit plus the listed ones, so two listed units give 3. It gives 1
        // when the list was never set.
        return (this.manifoldedEquipment == null ? 0 : this.manifoldedEquipment.size()) + 1;
    }

    @Override
    public boolean hasManifoldedEquipment() {
        // Returns false for a null list as well as an empty one.
        return this.manifoldedEquipment != null && this.manifoldedEquipment.size() > 0;
    }

    @Override
    public void setManifoldedEquipment(List<ManifoldEquipment> equipment) {

        // Passing null is always allowed, so the list can be cleared even while the flag is true.
        if (this.isManifoldedEquipment() && equipment != null) {
            throw new IllegalArgumentException("cannot set manifolded equipment while isManifoldedEquipment = true");
        }

        this.manifoldedEquipment = equipment;
    }

    @Override
    public boolean isManifoldedEquipment() {
        return this.isManifoldedEquipment;
    }

    @Override
    public void setIsManifoldedEquipment(Boolean isManifoldedEquipment) {
        // Setting false is always allowed. A null argument fails with a NullPointerException when
        // it is unboxed.
        if (this.hasManifoldedEquipment() && isManifoldedEquipment) {
            throw new IllegalArgumentException("cannot set true when this already has manifolded equipment");
        }

        this.isManifoldedEquipment = isManifoldedEquipment;
    }

    @Nullable
    @Override
    public ManifoldEquipment getManifoldedEquipmentById(int id) {

        if (this.hasManifoldedEquipment()) {
            for (ManifoldEquipment manifoldEquipment : this.getManifoldedEquipment()) {
                // Each element must be an Equipment for this cast to work. The first match wins,
                // and null comes back when nothing matches or the list is empty.
                if (((Equipment) manifoldEquipment).getId() == id) {
                    return manifoldEquipment;
                }
            }
        }

        return null;
    }


    public boolean isHighTemperatureEnabled() {
        return this.isHighTemperatureEnabled;
    }

    public void setIsHighTemperatureEnabled(boolean isHighTemperatureEnabled) {
        this.isHighTemperatureEnabled = isHighTemperatureEnabled;
    }
}
