/*
 * Writes the entry's y value into one text view before MarkerView lays it out. The offset puts the
 * marker's bottom centre on the touched point.
 */
package com.galrero.pellarel.views.custom.usageReport

import android.content.Context
import android.widget.TextView
import com.galrero.pellarel.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import java.text.DecimalFormat

/**
 * Usage chart marker: shows the selected value, centred above the touched point.
 */
class GraphMarkerView(context: Context?, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tvContent)

    /**
     * At most two decimals with trailing zeros dropped. Example: 12.50 shows as "12.5".
     */
    private val format = DecimalFormat("0.##")

    override fun refreshContent(e: Entry, highlight: Highlight) {
        tvContent.text = format.format(e.y)
        super.refreshContent(e, highlight)
    }

    /**
     * Example: an 80x30 marker shifts by (-40, -30), so it sits directly above the point.
     */
    override fun getOffset(): MPPointF = MPPointF(-(width / 2f), -height.toFloat())
}
