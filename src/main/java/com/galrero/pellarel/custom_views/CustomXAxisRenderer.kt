package com.galrero.pellarel.custom_views

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * The two-line x-axis label renderer of the usage report, under the name the older usage screen
 * imports.
 */
class CustomXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) :
    com.galrero.pellarel.views.custom.usageReport.CustomXAxisRenderer(viewPortHandler, xAxis, trans)
