/*
 * Constants for the tank health bar: default colour percentages summing to 100, a 20-segment bar,
 * and combustion band thresholds with one lower limit per segment.
 */
@file:JvmName("TankHealthImageViewHolderKt")

package com.galrero.pellarel.views.equipmentDetail.viewholders

const val GREEN_DEFAULT_VALUE = 20.0
const val ORANGE_DEFAULT_VALUE = 25.0
const val RED_DEFAULT_VALUE = 55.0

const val TOTAL_SEGMENTS = 20

const val COMBUSTION_ORANGE_THRESHOLD = 55.6
const val COMBUSTION_GREEN_THRESHOLD = 79.1

val COMBUSTION_MIN_LIMITS = arrayOf(
    0.0, 5.0, 10.0, 15.0, 20.0, 25.0, 30.0,
    35.0, 40.0, 45.0, 50.0, 55.6, 60.0, 65.0,
    70.0, 75.0, 79.1, 84.4, 89.6, 94.8)
