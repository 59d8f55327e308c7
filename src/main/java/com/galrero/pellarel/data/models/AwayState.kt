/*
 * Pairs the away and home states with a numeric index, a code and a string resource.
 */
package com.galrero.pellarel.data.models

import com.galrero.pellarel.R

enum class AwayState(val index: Int,val code: String, val string:Int) {
    AWAY(0, "Away", R.string.away),
    HOME(1, "Home", R.string.home);

    companion object {
        /**
         * Index 0 gives AWAY; 1 and any other value, such as -1 or 7, give HOME.
         */
        fun getByIndex(index: Int): AwayState {
            return if (index == AWAY.index) {
                AWAY
            } else if (index == HOME.index) {
                HOME
            } else {
                HOME
            }
        }
    }


}
