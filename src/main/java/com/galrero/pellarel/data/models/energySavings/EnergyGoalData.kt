/*
 * Plain holder of five text values for an energy goal comparison; it is neither Gson-annotated nor
 * Serializable.
 */
package com.galrero.pellarel.data.models.energySavings

data class EnergyGoalData (
    var currentValue: String,
    var previousValue: String,
    var difference: String,
    var relativePercent: String,
    var comparison: String
)
