/*
 * Lists the thermostat modes, each with a display name, an icon resource and a numeric index, and
 * maps an index back to its mode.
 */
package com.galrero.pellarel.view.location

import com.galrero.pellarel.R
import java.util.EnumSet

enum class HvacModeEnum(val modeName: String, val img: Int, val modeIndex: Int) {
    AUTO("Auto", R.mipmap.ic_thermo_auto,0),
    HEATING("Heating", R.mipmap.ic_thermo_heating,1),
    COOLING("Cooling", R.mipmap.ic_thermo_cooling,2),
    EMERGENCY_HEATING("Emergency Heat", R.mipmap.ic_thermo_heating,3),
    FAN_ONLY("Fan Only", R.mipmap.thermo_fan_only,4),
    OFF("Off", R.mipmap.ic_device_off,5);

    companion object {
        /**
         * Entries keep declaration order, so list position equals modeIndex, from AUTO at 0 to OFF
         * at 5.
         */
        fun getAllData(): ArrayList<HvacModeEnum> = ArrayList(EnumSet.allOf(HvacModeEnum::class.java))

        // Falls back to OFF when no mode has the given index
        fun from(modeIndex: Int): HvacModeEnum {
              // For example, from(3) gives EMERGENCY_HEATING, and from(9) gives OFF, the same as
              // from(5).
              return HvacModeEnum.values().find { it.modeIndex == modeIndex }  ?: OFF
        }
    }
}
