/*
 * Lists the wheel's error kinds, each carrying a fixed message for interval and out-of-range
 * progress failures.
 */
package com.galrero.pellarel.views.custom.wheel.core

internal enum class WheelError(val message: String) {
    DOUBLE_SLIDER_SET_BETWEEN_PROGRESS("You cannot set the interval between values, because the current interval between values is already less than this one"),
    OUT_OF_RANGE("You cannot set this progress, because your value out of range");
}
