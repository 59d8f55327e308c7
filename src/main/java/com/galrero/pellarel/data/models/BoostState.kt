/*
 * Lists boost states, each with a fixed integer from 1 (COMPLETE) to 5 (ERROR).
 */
package com.galrero.pellarel.data.models

enum class BoostState(val state:Int) {
    COMPLETE(1),
    STOPPED(2),
    STARTED(3),
    WARNING(4),
    ERROR(5)
}
