/*
 * Lists, as a sealed hierarchy, the outcomes location settings code can report: equipment name
 * warnings, location name update results and equipment deletion results.
 */
package com.galrero.pellarel.views.locationSetting

sealed class LocationSettingsEvent {
    data class EquipmentNameLengthWarning(val length: Int) : LocationSettingsEvent()
    data class FailedToUpdateLocationName(val exception: Exception): LocationSettingsEvent()
    /**
     * Carries only a text message, unlike the exception-carrying failure above.
     */
    data class LocationNameUpdatedUnsuccessfully(val message:String): LocationSettingsEvent()
    object LocationNameUpdatedSuccessfully : LocationSettingsEvent()
    object RequireToEnterEquipmentName : LocationSettingsEvent()
    data class FailedToDeletEquipment(val exception: Exception) : LocationSettingsEvent()
    object EquipmentDeletedSuccessfully : LocationSettingsEvent()
}
