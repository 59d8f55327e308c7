/*
 * These extension helpers read values out of templateModel by matching objectName
 * case-insensitively and taking the first match.
 */
package com.galrero.pellarel.data.models.location

import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.models.template.TemplateModel

/**
 * Looks for either connected-status name; returns false when nothing matches or the value is not a
 * Boolean.
 */
fun GetLocationEquipmentDetails.isConnected(): Boolean{
    return this.templateModel.firstOrNull {
        it.objectName.run {
            this.equals(AppConstants.WATER_HEATER_JSON.CONNECTED_STATUS,true) ||
            this.equals(AppConstants.HVAC_JSON.CONNECTED_STATUS , true)
        }
    }?.value as? Boolean ?: false
}

val GetLocationEquipmentDetails.awayTemplateModel: TemplateModel?
    get() = this.templateModel.firstOrNull {
        it.objectName.equals(AppConstants.HVAC_JSON.AWAY,true)
    }



/**
 * Empty when no entry matches or its value is null.
 */
val GetLocationEquipmentDetails.displayName: String
    get() = this.templateModel.firstOrNull {
        it.objectName.equals(AppConstants.HVAC_JSON.DISPLAY_NAME,true)
    }?.value?.toString()?:""
