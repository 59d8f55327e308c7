/*
 * Maps a spinner position or a title text to miles or kilometers, each with a long-title string
 * resource; unmatched input yields MILES.
 */
package com.galrero.pellarel.data.models

import com.galrero.pellarel.R

enum class DistanceUnit(val position: Int, val longTitle: Int) {
    MILES(0,R.string.miles),
    KILOMETERS(1, R.string.km);

    companion object {
        fun fromPosition(position: Int): DistanceUnit {
            return when(position){
                MILES.position -> MILES
                KILOMETERS.position -> KILOMETERS
                else -> MILES
            }
        }

        /**
         * Matches case-insensitively against constant names, so "Kilometers" gives KILOMETERS
         * while "km" falls back to MILES.
         */
        fun fromTitle(title: String): DistanceUnit {
            return when (title.lowercase()) {
                MILES.toString().lowercase() -> MILES
                KILOMETERS.toString().lowercase() -> KILOMETERS
                else -> MILES
            }
        }
    }
}
