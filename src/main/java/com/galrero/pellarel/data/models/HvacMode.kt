/*
 * Describes each thermostat mode with a display name, description and icon resources, a numeric
 * index and an image file name. The companion lookups map an index, a status name or an image file
 * name back to a mode or its icon. Each lookup falls back to a default, or to null, when nothing
 * matches.
 */
package com.galrero.pellarel.data.models

import com.galrero.pellarel.R
import java.util.EnumSet

enum class HvacMode(val modeName: String, val description: Int, val image: Int,val modeIndex: Int, val imageString: String) {
    AUTO("Auto", R.string.mode_auto_description, R.drawable.ic_device_mode_auto, modeIndex = 2, imageString =  "ic_thermo_auto.png"),
    HEATING("Heating", R.string.mode_heating_description, R.drawable.ic_device_mode_heating, modeIndex = 0, imageString =  "ic_thermo_heating.png"),
    COOLING("Cooling", R.string.mode_cooling_description, R.drawable.ic_device_mode_cooling, modeIndex = 1, imageString =  "ic_thermo_cooling.png"),
    EMERGENCY_HEATING("Emergency Heat", R.string.mode_emergency_heat_description, R.drawable.ic_emergency_heating, modeIndex = 5, imageString =  "ic_thermo_emergency_heat.png"),
    FAN_ONLY("Fan Only", R.string.mode_fan_only_description, R.drawable.ic_device_mode_fan_only, modeIndex = 3, imageString =  "ic_fan.png"),
    OFF("Off", R.string.mode_off_description,R.drawable.ic_device_mode_off, modeIndex = 4, imageString =  "ic_device_off.png");
    companion object{
        private fun getAllData() = ArrayList<HvacMode>(EnumSet.allOf(HvacMode::class.java))

        /**
         * Scans the constants in order. An index that no mode uses, such as 7, returns OFF.
         */
        fun from(modeIndex: Int): HvacMode {
            for (mode in HvacMode.values()) {
                if (mode.modeIndex == modeIndex) return mode
            }
            return OFF
        }
        /**
         * Trims the status and then needs an exact, case-sensitive match. " Cooling " gives 1, but
         * "cooling" matches nothing and gives 0, the same index as HEATING.
         */
        fun getModeIndexByStatus(status: String): Int{
            val searchingMode = status.trim()
            return values().firstOrNull{
                it.modeName == searchingMode
            }?.modeIndex ?: 0
        }
        /**
         * Returns null rather than a default icon when no mode's imageString equals the argument.
         */
        fun getImageByString(imageString: String): Int?{
            return getAllData().firstOrNull { it.imageString == imageString }?.image
        }
        fun getImageByModeName(modeName: String): Int?{
            val searchingMode = modeName.trim()
            return getAllData().firstOrNull { it.modeName == searchingMode }?.image
        }
    }
}
