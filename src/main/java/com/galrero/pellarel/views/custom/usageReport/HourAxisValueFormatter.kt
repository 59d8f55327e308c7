/*
 * Maps chart axis positions to labels through a supplied map keyed by integer position.
 */
package com.galrero.pellarel.views.custom.usageReport

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

import java.util.HashMap

class HourAxisValueFormatter(
    private var valuesLabel: HashMap<Int, String>,
    private var startingRange: Float
) : ValueFormatter() {

    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        // For example 2.7 with three labels reads key 2; out-of-range positions show a blank
        // label.
        return if (value >= 0 && valuesLabel.size > value) {
            valuesLabel.getValue(value.toInt())
        } else ""
    }
}
