// Stand-in for MPAndroidChart (com.github.mikephil.charting) (3.0.0-beta API): turns an axis value into its label.
package com.github.mikephil.charting.formatter;

public interface AxisValueFormatter extends IAxisValueFormatter {
    int getDecimalDigits();
}
