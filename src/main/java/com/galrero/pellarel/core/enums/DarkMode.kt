/*
 * Links each theme choice to a list position, a stored string and a label resource, and converts
 * either key back to a constant.
 */
package com.galrero.pellarel.core.enums

import androidx.annotation.StringRes
import com.galrero.pellarel.R

enum class DarkMode(val position: Int, val value: String, @StringRes val labelResId: Int) {
    LIGHT_MODE(0, "light_mode", R.string.light_mode_settings),
    DARK_MODE(1,"dark_mode", R.string.dark_mode_settings),
    SYSTEM_MODE(2,"system_mode", R.string.phone_mode_settings);

    companion object {
        /**
         * Any other string, empty included, gives SYSTEM_MODE: "dark" yields SYSTEM_MODE, not
         * DARK_MODE.
         */
        fun fromValue(label:String): DarkMode = when(label) {
            LIGHT_MODE.value -> LIGHT_MODE
            DARK_MODE.value -> DARK_MODE
            SYSTEM_MODE.value -> SYSTEM_MODE
            else -> SYSTEM_MODE
        }

        /**
         * Positions outside 0..2, such as -1 or 3, give SYSTEM_MODE.
         */
        fun fromPosition(position:Int): DarkMode = when(position) {
            LIGHT_MODE.position -> LIGHT_MODE
            DARK_MODE.position -> DARK_MODE
            SYSTEM_MODE.position -> SYSTEM_MODE
            else -> SYSTEM_MODE
        }
    }
}
