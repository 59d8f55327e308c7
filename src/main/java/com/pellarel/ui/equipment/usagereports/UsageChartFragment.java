/*
 * Draws one bar chart of a UsageReport at one scale. newInstance stores the report, the scale as
 * its adapter index, and the bar color in the arguments. onCreate turns these back into fields and
 * resolves the label and grid colors. onViewCreated then calls setupUsageChart, which styles the
 * chart and axes, gets the report's ordered label-to-value map for the scale, and passes that map
 * to setData. Each bar carries its map entry so UsageChartMarker can show the label and value, and
 * maxValueForData sets both the top of the y-axis and the height of the description.
 */
package com.pellarel.ui.equipment.usagereports;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pellarel.PellaRelApplication;
import com.pellarel.R;
import com.pellarel.models.entities.UsageReport;
import com.pellarel.ui.BaseFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom Fragment that shows a bar chart for a specific Usage Report
 */
public class UsageChartFragment extends BaseFragment {

    private static final String ARGS_USAGE_DATA = "ARGS_USAGE_DATA";
    private static final String ARGS_USAGE_SCALE = "ARGS_USAGE_SCALE";
    private static final String ARGS_USAGE_COLOR = "ARGS_USAGE_COLOR";

    // TAG
    public static final String TAG = UsageChartFragment.class.getSimpleName();

    //region Properties (Views)
    @BindView(R.id.fragment_usage_chart_usage_chart) protected BarChart usageChart;
    @BindView(R.id.fragment_usage_chart_unit_textView) protected TextView unitTextView;
    //endregion

    //region Properties (Data)
    // Private Properties
    private UsageChartScale usageChartScale;
    private UsageReport usageReport;
    private int graphDataColor;
    private int graphLabelColor;
    private int graphGridColor;
    //endregion

    public static final float BAR_WIDTH = 0.9f;

    //region "Constructor" methods
    // "Constructor" methods
    @NonNull
    public static UsageChartFragment newInstance(@NonNull UsageReport usageReport, @NonNull UsageChartScale
            usageChartScale, @ColorInt int dataColor) {
        UsageChartFragment instance = new UsageChartFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_USAGE_DATA, usageReport);
        // The scale is stored as its adapter index and converted back in onCreate with
        // fromChartAdapterIndex, so those two methods must stay inverse.
        args.putInt(ARGS_USAGE_SCALE, usageChartScale.getChartAdapterIndex());
        args.putInt(ARGS_USAGE_COLOR, dataColor);
        instance.setArguments(args);
        return instance;
    }
    //endregion

    //region Overridden Methods
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        PellaRelApplication.getComponent().inject(this);
        usageChartScale = UsageChartScale.fromChartAdapterIndex(getArguments().getInt(ARGS_USAGE_SCALE));
        usageReport = getArguments().getParcelable(ARGS_USAGE_DATA);
        graphDataColor = getArguments().getInt(ARGS_USAGE_COLOR);

        // getActivity() needs the fragment to be attached; onCreate runs after attach.
        graphLabelColor = ContextCompat.getColor(getActivity(), R.color.galrero_blue_80);
        graphGridColor = ContextCompat.getColor(getActivity(), R.color.galrero_blue_40);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.fragment_usage_chart, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupUsageChart(usageReport);
    }
    //endregion

    /**
     * Setups usage chart with given usage data
     */
    private void setupUsageChart(UsageReport usageReport) {
        // Remove Grid Background
        usageChart.setDrawGridBackground(false);

        usageChart.setTouchEnabled(true);

        // enable dragging, disable scaling
        usageChart.setDragEnabled(true);
        usageChart.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        usageChart.setPinchZoom(false);

        // The same unit string serves as the chart description, the text of unitTextView and the
        // suffix in the marker.
        usageChart.setDescription(usageReport.getUnit());

        // Add some margin on the left and right
        usageChart.setExtraOffsets(12.f, 0.f, 34.f, 0.f);

        // Set unit string
        unitTextView.setText(usageReport.getUnit());

        // Use Custom MarkerView
        UsageChartMarker markerView = new UsageChartMarker(getContext(), R.layout.usage_marker, usageReport.getUnit());
        usageChart.setMarkerView(markerView);

        // Setup Data
        LinkedHashMap<String, Double> data = usageReport.getDataForUsageChartScale(usageChartScale);

        // Chart XAxis
        XAxis xAxis = usageChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(graphLabelColor);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // Granularity 1 sets the smallest label step to one x unit, which is the spacing of the
        // bar indices from setData; setLabelCount(4, true) forces exactly four evenly spaced
        // labels.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(4, true);
        // The formatter receives the same ordered map whose order setData uses for the x
        // positions.
        xAxis.setValueFormatter(new UsageXAxisFormatter(data));

        // Chart YAxis
        YAxis Leftaxis = usageChart.getAxisLeft();
        Leftaxis.removeAllLimitLines();
        // The top of the axis is the data maximum plus 5%, or 1 when no value is above zero, so
        // the tallest bar stays below the top edge.
        Leftaxis.setAxisMaxValue(maxValueForData(data));
        Leftaxis.setAxisMinValue(0f);
        Leftaxis.setGridColor(graphGridColor);
        Leftaxis.setDrawZeroLine(false);
        Leftaxis.setDrawGridLines(true);
        Leftaxis.setTextColor(graphLabelColor);
        Leftaxis.setDrawAxisLine(false);

        YAxis Rightaxis = usageChart.getAxisRight();
        Rightaxis.setDrawLabels(false);
        Rightaxis.setDrawGridLines(false);
        Rightaxis.setDrawAxisLine(false);

        // Position the description at the top of the chart
        usageChart.setDescriptionPosition(0f, maxValueForData(data));

        // Set data in the chart
        setData(data);
    }

    /**
     * Builds one BarEntry per map entry, at x = 0, 1, 2 … in insertion order. Each entry has the
     * value as its height and the map entry as its data for UsageChartMarker; for example,
     * {"Mon"=2.0, "Tue"=3.5} gives bars at x 0 and 1.
     */
    private void setData(LinkedHashMap<String, Double> data) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        // For a LinkedHashMap, values() and entrySet() iterate in the same order, so index i in
        // both lists refers to the same pair.
        List<Double> yValues = new ArrayList<>(data.values());
        List<Map.Entry<String, Double>> mapEntries = new ArrayList<>(data.entrySet());
        for (int i = 0; i < data.size(); i++) {
            // A null value in the map makes floatValue() throw NullPointerException.
            Double val = yValues.get(i);
            Map.Entry<String, Double> entry = mapEntries.get(i);
            entries.add(new BarEntry(i, val.floatValue(), entry));
        }
        // If the chart already has a data set, only its values are replaced and both the data and
        // the chart are told to recompute; the color and x-axis range set in the else branch stay
        // as they were.
        if (usageChart.getData() != null && usageChart.getData().getDataSetCount() > 0) {
            BarDataSet barSet = (BarDataSet) usageChart.getData().getDataSetByIndex(0);
            barSet.setValues(entries);
            usageChart.getData().notifyDataChanged();
            usageChart.notifyDataSetChanged();
        } else {
            BarDataSet barDataSet = new BarDataSet(entries, "");
            barDataSet.setColor(graphDataColor);
            // A text size of zero hides the value labels on the bars; values appear through the
            // marker instead.
            barDataSet.setValueTextSize(0f);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);

            BarData barData = new BarData(dataSets);
            barData.setBarWidth(BAR_WIDTH);

            // Pad the x-axis so the first and last bars are fully visible
            XAxis xAxis = usageChart.getXAxis();
            // Bars are centred on their x index and are BAR_WIDTH wide, so starting at -0.45 shows
            // the whole first bar; with 7 bars getXMax is 6 and the axis ends at 6.9.
            xAxis.setAxisMinValue(-BAR_WIDTH / 2);
            xAxis.setAxisMaxValue(barData.getXMax() + BAR_WIDTH);

            usageChart.setData(barData);
        }
    }

    /**
     * Finds the largest value, starting from 0 so results are never below zero, then pads it. A
     * maximum of 40 gives 42, and data that is empty, all zero or all negative gives 1.
     */
    private float maxValueForData(LinkedHashMap<String, Double> data) {
        float maxData = 0f;
        for (Double stringDoubleEntry : data.values()) {
            float value = stringDoubleEntry.floatValue();
            if (value > maxData) {
                maxData = value;
            }
        }
        if (maxData == 0f) {
            maxData = 1f;
        } else {
            maxData *= 1.05f;
        }
        return maxData;
    }

}
