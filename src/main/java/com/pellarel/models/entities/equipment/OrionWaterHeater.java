/*
 * Holds the state of one water heater model: shut-off valve, schedule, ignition count, blower
 * runtime, tank and combustion health, and a vacation flag. Most string fields start empty, and
 * their getters turn a stored null back into "" so callers can read them without null checks. The
 * valve's boolean view is worked out from shutOffValveState on every read, and setting the boolean
 * writes "Open" or "Closed" back, so the two stay in step. Vacation can always be switched on, but
 * it can only be switched off while canDisableVacation is true. The temperature warning gains a
 * second trigger at exactly 119 F when high temperature is enabled, and the warning text is fixed.
 */
package com.pellarel.models.entities.equipment;

import android.util.Log;

import com.pellarel.R;
import com.pellarel.models.entities.OrionOperationHours;
import com.pellarel.models.entities.TemperatureUnit;

public final class OrionWaterHeater extends WaterHeater implements VacationEquipment {

    /**
     * Compared for exact equality with the Fahrenheit setpoint, not with setpoint plus one as the
     * base check does.
     */
    public static final int WARNING_THRESHOLD_COMMERCIAL = 119;
    private boolean onVacation;
    private int successfullIgnition;
    /**
     * When true, isAtTemperatureThreshold also reports a setpoint sitting exactly on
     * WARNING_THRESHOLD_COMMERCIAL.
     */
    private boolean isHighTemperatureEnabled;
    // Derived from shutOffValveState ("Open" means enabled)
    private boolean isValveStateEnabled;
    private double combustionHealthPercentage;
    private double tankHealthPercentage;
    /**
     * Stored raw and returned only as a two-decimal string by its getter.
     */
    private double lifeTimeBlowerRuntime;

    private OrionOperationHours schedule;
    private String shutOffValveState = "";
    private String shutOffValveConfig = "";
    /**
     * Starts true, so vacation can be turned off until something sets this to false.
     */
    private boolean canDisableVacation = true;
    private String currOperatingState = "";
    private String tankHealthStatus = "";
    private String combustionHealthStatus = "";
    private String tankHealthAction = "";
    private String combustionHealthAction = "";
    private String scheduleType = "";
    private String tankHealthColorCode = "";
    private String combustionHealthColorCode = "";

    public OrionWaterHeater(int id, int setpoint, int minSetpoint, int maxSetpoint) {
        super(id, setpoint, minSetpoint, maxSetpoint);
    }

    public OrionOperationHours getSchedule() {
        return schedule;
    }

    public void setSchedule(OrionOperationHours schedule) {
        this.schedule = schedule;
    }

    public String getShutOffValveState() {
        return shutOffValveState != null ? shutOffValveState : "";
    }

    public void setShutOffValveState(String shutOffValveState) {
        this.shutOffValveState = shutOffValveState;
    }

    public String getShutOffValveConfig() {
        return shutOffValveConfig != null ? shutOffValveConfig : "";
    }

    public void setShutOffValveConfig(String shutOffValveConfig) {
        this.shutOffValveConfig = shutOffValveConfig;
    }

    public boolean isValveStateEnabled() {
        // Recomputed and cached on each call: " open " gives true, while "Opened", "Closed", ""
        // and null give false.
        isValveStateEnabled = (shutOffValveState != null) && (shutOffValveState.toString().trim().length() > 0) && shutOffValveState.trim().equalsIgnoreCase("Open");
        return isValveStateEnabled;
    }

    public void setValveStateEnabled(boolean valveStateEnabled) {
        // Writes the string form too, so the next isValveStateEnabled call returns the same value.
        shutOffValveState = valveStateEnabled ? "Open" : "Closed";
        isValveStateEnabled = valveStateEnabled;
    }

    public String getCurrOperatingState() {
        return currOperatingState != null ? currOperatingState : "";
    }

    public void setCurrOperatingState(String currOperatingState) {
        this.currOperatingState = currOperatingState;
    }

    public String getInverseValveState(boolean showInverseState) {
        // Does not read the valve fields: true gives "Closed" and false gives "Open".
        return showInverseState ? "Closed" : "Open";
    }

    public String getLifeTimeBlowerRuntime() {
        // Uses the default locale, so 3.5 may come out as "3.50" or "3,50".
        return String.format("%.2f", lifeTimeBlowerRuntime);
    }

    public void setLifeTimeBlowerRuntime(double lifeTimeBlowerRuntime) {
        this.lifeTimeBlowerRuntime = lifeTimeBlowerRuntime;
    }

    public int getSuccessfullIgnition() {
        return successfullIgnition;
    }

    public void setSuccessfullIgnition(int successfullIgnition) {
        this.successfullIgnition = successfullIgnition;
    }

    public String getTankHealthStatus() {
        return tankHealthStatus != null ? tankHealthStatus : "";
    }

    public void setTankHealthStatus(String tankHealthStatus) {
        this.tankHealthStatus = tankHealthStatus;
    }

    public String getCombustionHealthStatus() {
        return combustionHealthStatus != null ? combustionHealthStatus : "";
    }

    public void setCombustionHealthStatus(String combustionHealthStatus) {
        this.combustionHealthStatus = combustionHealthStatus;
    }

    public String getTankHealthAction() {
        return tankHealthAction != null ? tankHealthAction : "";
    }

    public void setTankHealthAction(String tankHealthAction) {
        this.tankHealthAction = tankHealthAction;
    }

    public String getCombustionHealthAction() {
        return combustionHealthAction != null ? combustionHealthAction : "";
    }

    public void setCombustionHealthAction(String combustionHealthAction) {
        this.combustionHealthAction = combustionHealthAction;
    }

    public String getScheduleType() {
        // Unlike the other string getters, this returns a stored null as is.
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getTankHealthColorCode() {
        return tankHealthColorCode != null ? tankHealthColorCode : "";
    }

    public void setTankHealthColorCode(String tankHealthColorCode) {
        this.tankHealthColorCode = tankHealthColorCode;
    }

    public String getCombustionHealthColorCode() {
        return combustionHealthColorCode != null ? combustionHealthColorCode : "";
    }

    public void setCombustionHealthColorCode(String combustionHealthColorCode) {
        this.combustionHealthColorCode = combustionHealthColorCode;
    }

    public double getTankHealthPercentage() {
        return tankHealthPercentage;
    }

    public void setTankHealthPercentage(double tankHealthPercentage) {
        this.tankHealthPercentage = tankHealthPercentage;
    }

    public double getCombustionHealthPercentage() {
        return combustionHealthPercentage;
    }

    public void setCombustionHealthPercentage(double combustionHealthPercentage) {
        this.combustionHealthPercentage = combustionHealthPercentage;
    }

    @Override
    public void setCanDisableVacation(boolean canDisableVacation) {
        this.canDisableVacation = canDisableVacation;
    }

    /**
     * Log tag for the warning in setOnVacation.
     */
    private String TAG = this.getClass().getSimpleName();

    @Override
    public boolean canDisableVacation() {
        return this.canDisableVacation;
    }

    /**
     * Ignores attempts to turn vacation off while canDisableVacation is false.
     */
    @Override
    public void setOnVacation(boolean onVacation) {

        // Turning vacation on always goes through. Turning it off goes through only when allowed:
        // with canDisableVacation false, setOnVacation(false) leaves true in place and logs
        // instead.
        if (this.canDisableVacation || onVacation) {
            this.onVacation = onVacation;
            return;
        }
        Log.w(TAG, "trying to disable vacation when canDisableVacation = false");
    }

    @Override
    public void disableVacation() {
        // Subject to the same guard, so this can silently do nothing.
        setOnVacation(false);
    }

    @Override
    public boolean isOnVacation() {
        return onVacation;
    }

    @Override
    public boolean isAtTemperatureThreshold() {
        boolean atThreshold = super.isAtTemperatureThreshold();

        if (!atThreshold && this.isHighTemperatureEnabled) {
            // With high temperature enabled and a base result of false, a 119 F setpoint gives
            // true and a 120 F setpoint gives false.
            return this.getSetPointForUnit(TemperatureUnit.FAHRENHEIT) == WARNING_THRESHOLD_COMMERCIAL;
        }

        return atThreshold;
    }

    @Override
    public int getWarningTextResource() {
        // Returns the same string whatever the setpoint, unlike the base, which picks between two.
        return R.string.temperature_warning_text_long_triton;
    }

    public boolean isHighTemperatureEnabled() {
        return this.isHighTemperatureEnabled;
    }

    public void setIsHighTemperatureEnabled(boolean isHighTemperatureEnabled) {
        this.isHighTemperatureEnabled = isHighTemperatureEnabled;
    }

}
