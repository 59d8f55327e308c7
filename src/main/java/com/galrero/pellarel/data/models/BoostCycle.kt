/*
 * Holds one boost cycle's status text and value, defaulting to empty and zero.
 */
package com.galrero.pellarel.data.models

data class BoostCycle(
    val status: String = "",
    val value: Int = 0,
)
