package com.galrero.pellarel.views.preSchedule

/**
 * Holds one selectable away-state label and whether its row shows as checked.
 */
data class AwayStateItem(
    var name: String,
    var isChecked: Boolean,
)
