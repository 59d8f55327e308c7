/*
 * Contract for equipment with a vacation state and a flag that controls whether it can be
 * disabled.
 */
package com.pellarel.models.entities.equipment;

public interface VacationEquipment {

    void setCanDisableVacation(boolean canDisableVacation);

    boolean canDisableVacation();

    void setOnVacation(boolean onVacation);

    void disableVacation();

    boolean isOnVacation();

}
