// Stand-in for MPAndroidChart (com.github.mikephil.charting) (3.1 API): turns a value into its label; axes ask getAxisLabel.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter implements IAxisValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.#");

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return getAxisLabel(value, axis);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /**
     * The library returns String.valueOf(value), so 2f reads "2.0" there and "2" here.
     */
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
