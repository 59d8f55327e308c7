/*
 * Code reads value for the integer form, 0 or 1, rather than the constant's name or ordinal.
 */
package com.galrero.pellarel.data.models

/**
 * Values of an HVAC unit's dehumidification switch as the template sends them.
 */
enum class HvacDehumidification(val value: Int) {
    DISABLED(0),
    ENABLED(1)
}
