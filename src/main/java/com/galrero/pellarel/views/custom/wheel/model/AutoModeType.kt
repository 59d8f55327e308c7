/*
 * Two auto modes, each carrying a fixed integer position.
 */
package com.galrero.pellarel.views.custom.wheel.model

enum class AutoModeType(val position: Int) {
    WHEEL(0),
    BUTTONS(1)
}
