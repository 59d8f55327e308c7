/*
 * Enumerates water heater modes, each with a display name, drawable resource id, numeric index and
 * image string. The companion resolves a mode from its index or name and falls back to OFF when
 * nothing matches. It also resolves a drawable from an image string or exact display name, and
 * returns null on a miss.
 */
package com.galrero.pellarel.data.models

import com.galrero.pellarel.R
import java.util.EnumSet

enum class WaterHeaterMode(val modeName: String, val image: Int, val modeIndex: Int, val imageString: String) {
    OFF("Off", R.drawable.ic_water_heater_mode_off, 0, "ic_device_off.png"),
    ENERGY_SAVER("Energy Saver", R.drawable.ic_water_heater_mode_energy_saver, 1, "ic_energy_saver.png"),
    HEAT_PUMP("Heat Pump", R.drawable.ic_water_heater_mode_heat_pump, 2, "ic_heat_pump.png"),
    HIGH_DEMAND("High Demand", R.drawable.ic_water_heater_mode_high_demand, 3, "ic_high_demand.png"),
    ELECTRIC("Electric", R.drawable.ic_water_heater_mode_electric, 4, "ic_electric.png"),
    VACATION("Vacation", R.drawable.ic_water_heater_mode_vacation, 5, "ic_vacation.png"),
    /**
     * NORMAL and MAX_MODE share both drawable and image string, as do DEFAULT and STANDARD, so
     * getImageByString resolves those strings through the earlier entry.
     */
    NORMAL("Normal", R.drawable.ic_water_heater_mode_heat, 6, "http://heaticon.png"),
    MAX_MODE("Max Mode", R.drawable.ic_water_heater_mode_heat, 7, "http://heaticon.png"),
    DEFAULT("Default", R.drawable.ic_mode_default, 8, "ic_mode_default.png"),
    HOLIDAY("Holiday", R.drawable.ic_mode_holiday, 9, "ic_mode_holiday.png"),
    BOOST("Boost", R.drawable.ic_mode_boost, 10, "ic_mode_boost.png"),
    PEAK_OFF("Peak (No Heating)", R.drawable.ic_mode_no_heating_off, 11, "ic_mode_peak_off.png"),
    PEAK_EMERGENCY("Peak (Emergency)", R.drawable.ic_mode_peak_emergency, 12, "ic_mode_peak_emergency.png"),
    OFF_PEAK("Off Peak", R.drawable.ic_mode_off_peak, 13, "ic_mode_off_peak.png"),
    NO_HEATING_OFF("No Heating (Off)", R.drawable.ic_mode_no_heating_off, 14, "ic_mode_no_heating_off.png"),
    SOLAR("Solar", R.drawable.ic_mode_solar, 15, "ic_mode_solar.png"),
    SHOULDER_NO_HEATING("Shoulder (No Heating)", R.drawable.ic_mode_shoulder_no_heating, 16, "ic_mode_shoulder_no_heating.png"),
    SHOULDER_EMERGENCY("Shoulder (Emergency)", R.drawable.ic_mode_shoulder_emergency, 17, "ic_mode_shoulder_emergency.png"),
    SHOULDER_NO_HEATING_OFF("Shoulder (No Heating Off)", R.drawable.ic_mode_shoulder_no_heating, 18, "ic_mode_shoulder_no_heating.png"),
    SILENT("Silent", R.drawable.ic_mode_silent, 19, "ic_mode_silent.png"),
    STANDARD("Standard", R.drawable.ic_mode_default, 20, "ic_mode_default.png");

    companion object {
        /**
         * Builds a new list on each call in declaration order, so lookups stop at the first
         * declared match.
         */
        private fun getAllData() = ArrayList(EnumSet.allOf(WaterHeaterMode::class.java))

        /**
         * Linear scan by modeIndex; indexes are unique, so the first hit is the only one, and an
         * unknown index such as 21 yields OFF.
         */
        fun from(modeIndex: Int): WaterHeaterMode {
            var mode = OFF

            for (wMode in entries) {
                if (wMode.modeIndex == modeIndex) {
                    mode = wMode
                    break
                }
            }

            return mode
        }

        // Function used to get the instance of WaterHeaterMode
        // based on modeName
        fun fromName(name: String) : WaterHeaterMode {
            // Matching ignores case, so "heat pump" gives HEAT_PUMP, and an unmatched name gives
            // OFF rather than null.
            var mode = OFF

            for (wMode in entries) {
                if (wMode.modeName.equals(name, true)) {
                    mode = wMode
                    break
                }
            }

            return mode
        }

        fun getImageByString(imageString: String): Int? {
            return getAllData().firstOrNull { it.imageString == imageString }?.image
        }

        /**
         * Unlike fromName, this comparison is case-sensitive and a miss returns null.
         */
        fun getImageByModeName(modeName: String): Int? {
            return getAllData().firstOrNull { it.modeName == modeName }?.image
        }
    }
}
