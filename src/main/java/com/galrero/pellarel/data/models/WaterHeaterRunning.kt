/*
 * Enumerates the enabled and disabled running states with a label, drawable, index and image
 * string, plus lookups by index, image string or exact label.
 */
package com.galrero.pellarel.data.models

import com.galrero.pellarel.R
import java.util.EnumSet

enum class WaterHeaterRunning(val modeName: String, val image: Int, val modeIndex: Int, val imageString: String) {
    ENABLED("Enabled", R.drawable.ic_water_heater_mode_on, 0, "ic_enabled.png"),
    DISABLED("Disabled", R.drawable.ic_water_heater_mode_off, 1, "ic_device_off.png");

    companion object {
        private fun getAllData() = ArrayList(EnumSet.allOf(WaterHeaterRunning::class.java))

        const val MODE_TYPE = "@MODE"
        const val OBJECT_NAME = "@ENABLED"

        fun from(modeIndex: Int): WaterHeaterRunning {
            // Unknown indexes fall back to DISABLED, e.g. from(5) returns DISABLED, whereas
            // WaterHeaterMode.from falls back to OFF.
            var running = DISABLED

            for (wRunning in values()) {
                if (wRunning.modeIndex == modeIndex) {
                    running = wRunning
                    break
                }
            }

            return running
        }

        /**
         * Both image lookups return null on no match, and each call builds a fresh list of both
         * entries.
         */
        fun getImageByString(imageString: String): Int? {
            return getAllData().firstOrNull { it.imageString == imageString }?.image
        }

        fun getImageByModeName(modeName: String): Int? {
            return getAllData().firstOrNull { it.modeName == modeName }?.image
        }
    }
}
