/*
 * Device record holding identity, connection and usage flags, model details, lock owner, location,
 * away and vacation settings, and a critical alert flag. Only the id is fixed at construction.
 * Everything else is filled in through setters and read back unchanged, apart from a few derived
 * reads. Identity is the id alone, so two records of the same class with the same id compare equal
 * even when other fields differ. This matters wherever they are used as set members or map keys.
 */
package com.pellarel.models.entities.equipment;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.Serializable;

public class Equipment implements Serializable, LockableEquipment {

    private int id;
    private String name;
    private boolean connected;
    private boolean inUse;
    private boolean awayTriggered;

    private boolean awayCanBeDisabled;
    private int awayId;
    /**
     * Null means unlocked; any non-null id, including 0, makes isLocked return true.
     */
    private Integer lockedById;
    private int locationId;
    /**
     * Starts true. Hvac keeps its own separate canDisableVacation field, which this one does not
     * feed.
     */
    private boolean vacationCanBeDisabled = true;
    private String modelName;
    private String modelNumber;
    private String macAddress;
    private String subType;

    private boolean isAwayMode = false;
    private boolean enabled;
    private boolean supportsUsageData;
    /**
     * Boxed so it can stay unset; getHasCriticalAlert reads null as false.
     */
    private Boolean hasCriticalAlert;

    public Equipment(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an Hvac never equals a plain Equipment or another subclass that
        // has the same id.
        if (o == null || getClass() != o.getClass()) return false;

        Equipment equipment = (Equipment) o;

        return id == equipment.id;
    }

    @Override
    public int hashCode() {
        // Uses the id directly, so it stays consistent with equals, which also looks only at the
        // id.
        return id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public boolean supportsUsageData() {
        return supportsUsageData;
    }

    public void setSupportsUsageData(boolean supportsUsageData) {
        this.supportsUsageData = supportsUsageData;
    }

    /**
     * Nullable because nothing sets the address at construction.
     */
    @Nullable
    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public boolean isInUse() {
        return inUse;
    }

    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public boolean hasModelNumber() {
        // False for both null and an empty string, true for anything else, including whitespace.
        return !TextUtils.isEmpty(getModelNumber());
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public String getSubType() {
        return subType;
    }

    @Override
    public boolean isLocked() {
        return lockedById != null;
    }

    @Override
    public Integer getLockedById() {
        return lockedById;
    }

    public void setLockedById(Integer lockedById) {
        this.lockedById = lockedById;
    }

    public boolean isVacationCanBeDisabled() {
        return vacationCanBeDisabled;
    }

    public void setVacationCanBeDisabled(boolean vacationCanBeDisabled) {
        this.vacationCanBeDisabled = vacationCanBeDisabled;
    }

    public boolean isAwayMode() {
        return isAwayMode;
    }

    public void setAwayMode(boolean awayMode) {
        isAwayMode = awayMode;
    }

    public int getAwayId() {
        return awayId;
    }

    public void setAwayId(int awayId) {
        this.awayId = awayId;
    }

    public boolean isAwayTriggered() {
        return awayTriggered;
    }

    public void setAwayTriggered(boolean awayTriggered) {
        this.awayTriggered = awayTriggered;
    }

    public boolean isAwayCanBeDisabled() {
        return awayCanBeDisabled;
    }

    public Boolean getHasCriticalAlert() {
        // Never returns null: an unset flag reads as no alert.
        return hasCriticalAlert == null ? false : hasCriticalAlert;
    }

    public void setHasCriticalAlert(Boolean hasCriticalAlert) {
        this.hasCriticalAlert = hasCriticalAlert;
    }

    public void setAwayCanBeDisabled(boolean awayCanBeDisabled) {
        this.awayCanBeDisabled = awayCanBeDisabled;
    }
}
