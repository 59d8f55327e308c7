/*
 * Immutable pairing of an integer progress value with an angle.
 */
package com.galrero.pellarel.views.custom.wheel.model

data class SliderFanOnlyPoint(val progress: Int, val angle: Float)
