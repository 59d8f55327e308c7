/*
 * Holds an hour, a minute and whether they follow a 24-hour clock.
 */
package com.galrero.pellarel.core.utilities

data class TimeParts(val hour: Int, val minute: Int, val is24Hour: Boolean)
