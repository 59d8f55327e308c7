/*
 * Contract for equipment that reports whether it is locked, and by which id.
 */
package com.pellarel.models.entities.equipment;

public interface LockableEquipment {
    boolean isLocked();
    Integer getLockedById();
}
