/*
 * Pairs each boost cycle label with an integer value, disabled being -1.
 */
package com.galrero.pellarel.data.models

enum class WaterHeaterBoostCycle(val status: String, val value: Int) {
    ON("On", 1),
    OFF("Off", 0),
    DISABLED("Disabled", -1);

    companion object {
        const val OBJECT_NAME = "@BOOST"
    }
}
