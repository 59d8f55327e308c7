package com.galrero.pellarel.data.models.location

import com.galrero.pellarel.core.AppConstants

/**
 * True when any template entry in any location's equipment has the connected-status object name
 * (case-insensitive) with a Boolean value, whether true or false.
 */
fun Collection<GetLocationsItem>.isThereConnectedDevice(): Boolean {
    var isConnected = false
    forEach { location ->
        location.equiptmentDetails?.forEach { equipmentDetails ->
            equipmentDetails.templateModel.forEach { templateInfo ->
                val objectName = templateInfo.objectName
                val value = templateInfo.value
                if (objectName.equals(
                        AppConstants.WATER_HEATER_JSON.CONNECTED_STATUS,
                        true
                    )
                ) {
                    when (value) {
                        is Boolean -> {
                            isConnected = true
                        }
                    }
                }
            }
        }
    }
    // False for an empty collection or when equipment details are null.
    return isConnected
}
