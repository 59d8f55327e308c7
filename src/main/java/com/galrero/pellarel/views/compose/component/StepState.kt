/*
 * Enum of the states a step can be in: COMPLETE, CURRENT or NEXT.
 */
package com.galrero.pellarel.views.compose.component

enum class StepState {
    COMPLETE,
    CURRENT,
    NEXT
}
