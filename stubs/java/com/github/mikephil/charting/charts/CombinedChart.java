// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart that draws bar and line data together.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Collections;
import java.util.List;

/**
 * Only bar and line data reach the base class here, while the library's combined chart also draws
 * scatter, candle and bubble data.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> {
    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected BarData getBarData() { return mData == null ? null : mData.getBarData(); }

    @Override
    protected List<ILineDataSet> getLineDataSets() {
        return mData == null || mData.getLineData() == null ? Collections.emptyList() : mData.getLineData().getDataSets();
    }
}
