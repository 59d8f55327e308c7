/*
 * Three ordered steps, each holding its one-based step number.
 */
package com.galrero.pellarel.data.models

enum class Stepper(
        val stepNumber: Int
) {
    STEP_1(1),
    STEP_2(2),
    STEP_3(3)
}
