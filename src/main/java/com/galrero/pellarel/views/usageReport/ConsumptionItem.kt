/*
 * Holds one selectable consumption type entry for the usage report list.
 */
package com.galrero.pellarel.views.usageReport

/**
 * name resolves the enum type, nameCamelCase is displayed, and isChecked is mutated in place.
 */
data class ConsumptionItem(
    var name: String,
    var nameCamelCase: String,
    var isChecked: Boolean,
)
