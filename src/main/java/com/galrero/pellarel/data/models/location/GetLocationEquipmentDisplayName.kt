package com.galrero.pellarel.data.models.location

import com.galrero.pellarel.core.AppConstants

/**
 * The name the user gave the device: the value of its displayName template entry, or "" when it
 * has none.
 */
fun GetLocationEquipmentDetails.getDisplayName(): String =
    templateModel.firstOrNull { it.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true) }
        ?.value?.toString()?.trim() ?: ""
