// Stand-in for MPAndroidChart (com.github.mikephil.charting): a data set drawn as a line.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet extends IDataSet {
    LineDataSet.Mode getMode();

    float getLineWidth();

    float getCircleRadius();

    int getCircleColor(int index);

    boolean isDrawCircleHoleEnabled();

    DashPathEffect getDashPathEffect();
}
