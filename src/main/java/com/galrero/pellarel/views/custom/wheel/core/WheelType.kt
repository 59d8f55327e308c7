/*
 * Three wheel modes; the button panel tints cooling blue, heating red and boost grey.
 */
package com.galrero.pellarel.views.custom.wheel.core

enum class WheelType {
    COOLING,
    HEATING,
    BOOST
}
