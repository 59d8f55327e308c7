/*
 * Fills two text views with the cooling and heating parts of the touched bar, then lets MarkerView
 * lay them out. The offset places the marker's bottom centre on the touched point.
 */
package com.galrero.pellarel.views.custom.usageReport

import android.content.Context
import android.widget.TextView
import com.galrero.pellarel.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.text.DecimalFormat

/**
 * HVAC usage chart marker: the bars are stacked cooling then heating, so both parts of the touched
 * bar are shown, centred above it.
 */
class GraphMarkerHvacView(context: Context?, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvCooling: TextView = findViewById(R.id.tvCooling)
    private val tvHeating: TextView = findViewById(R.id.tvHeating)

    /**
     * Prints at most two decimals and drops trailing zeros. Example: 3.456 becomes "3.46" and 2.0
     * becomes "2".
     */
    private val format = DecimalFormat("0.##")

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // yVals is null for entries that are not stacked bar entries.
        val values = (e as? BarEntry)?.yVals
        // Without a stack, the entry's y is shown as cooling and heating shows 0. Example: stack
        // [1.25, 3.0] shows "1.25" and "3".
        val cooling = values?.getOrNull(0) ?: e.y
        val heating = values?.getOrNull(1) ?: 0f
        tvCooling.text = context.getString(R.string.graph_marker_cooling, format.format(cooling))
        tvHeating.text = context.getString(R.string.graph_marker_heating, format.format(heating))
        // Called after the text is set so the marker is measured with the new content.
        super.refreshContent(e, highlight)
    }

    /**
     * Shifting by half the width left and the full height up puts the marker's bottom centre on
     * the point. Example: a 100x40 marker shifts by (-50, -40).
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2f), -height.toFloat())
}
