/*
 * Turns chart axis values into text labels for MPAndroidChart by looking up the integer part of
 * each value in a map given at construction.
 */
package com.galrero.pellarel.custom_views

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class HourAxisValueFormatter(valuesLabel: HashMap<Int, String>, startingRange: Float)
    :
    IAxisValueFormatter {

    private var valuesLabel: java.util.HashMap<Int, String> = HashMap()

    private var startingRange : Float

    init {
        this.valuesLabel = valuesLabel

        this.startingRange = startingRange
    }


    override fun getFormattedValue(value: Float, axis: AxisBase): String {

        // A value of 2.7 with five labels passes the check and looks up key 2. getValue throws
        // NoSuchElementException if that key is absent, so the map needs keys 0 up to size minus
        // one.
        return if(value >= 0 && valuesLabel.size > value){
            this.valuesLabel.getValue(value.toInt())
        }else
            ""

    }



}
