/*
 * Possible outcomes of loading water-heater settings: success carries the fetched template, and
 * failure carries either a message or an exception.
 */
package com.galrero.pellarel.views.equipmentDetail

import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplate

sealed class EquipmentSettingsEvent {
    data class WaterHeaterSettingsFetchSuccessfully(val whTemplate: WHDynamicTemplate) :
    EquipmentSettingsEvent()
    data class WaterHeaterSettingsFetchFailed(val message: String) : EquipmentSettingsEvent()
    data class FailedToFetchWaterHeaterSettings(val exception: Exception) : EquipmentSettingsEvent()
}
