/*
 * Contract for a single settable and readable boolean active flag.
 */
package com.pellarel.models.entities.equipment;

public interface NestActiveEquipment {

    void setNestActive(boolean active);
    boolean isNestActive();

}
