/*
 * Maps equipment type codes from text to an enum.
 */
package com.galrero.pellarel.data.models

enum class EquipmentType(val type: String) {
    NONE(""),
    WATER_HEATER("WH"),
    HVAC("HVAC"),
    ;
    companion object{
        /**
         * The match ignores case, so "wh" gives WATER_HEATER, and an unmatched string such as
         * "Boiler" gives NONE.
         */
        fun from(type: String): EquipmentType {
            return if(type.equals(WATER_HEATER.type, ignoreCase = true)){
                WATER_HEATER
            } else if(type.equals(HVAC.type, ignoreCase = true)){
                HVAC
            } else {
                NONE
            }
        }
    }
}
