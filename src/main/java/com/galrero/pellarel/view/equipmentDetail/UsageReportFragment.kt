/*
 * Draws one usage report as a combined chart: current-period values as bars and, when the host
 * activity's checkbox is checked, previous-period history as a dashed line. The fragment gets the
 * report response, its config and a period position at construction. onViewCreated injects
 * dependencies and calls setupUI, which styles the chart, calls setData, then animates. setData
 * reads energy usage first and falls back to water usage, builds entry lists and label maps keyed
 * by index, passes the labels to setLabels for the x axis, and puts a line set and a bar set into
 * the shared CombinedData field.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.custom_views.CustomXAxisRenderer
import com.galrero.pellarel.custom_views.HourAxisValueFormatter
import com.galrero.pellarel.custom_views.MyMarkerView
import com.galrero.pellarel.model.usageReportConfig.UsageReportConfigUsage
import com.galrero.pellarel.model.usageReportConfig.UsageReportDataResponse
import com.galrero.pellarel.view.usageReport.UsageReportActivity
import kotlinx.android.synthetic.main.fragment_usage_report.*

class UsageReportFragment(
        private var mUsageReportDataResponse: UsageReportDataResponse,
        private var mUsageReportConfigUsage: UsageReportConfigUsage,
        private var mPosition: Int) : BaseFragment(), OnChartValueSelectedListener {

    // Passes its three arguments straight to the constructor; nothing is written to the fragment's
    // arguments Bundle, so the values live only in the constructor fields.
    companion object {
        fun newInstance(mUsageReportdataResponse: UsageReportDataResponse,
                        mUsageReportConfigUsage: UsageReportConfigUsage,
                        position: Int): UsageReportFragment {
            return UsageReportFragment(mUsageReportdataResponse, mUsageReportConfigUsage, position);
        }
    }


    // Shared holder for both chart layers; setData puts one LineData and one BarData into it
    // before handing it to the chart.
    val data: CombinedData = CombinedData()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager adds the view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_usage_report, container, false)

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The `!!` throws if the application component has not been built yet; injection runs
        // before setupUI so injected members are ready while the chart is set up.
        PellaRelApplication.component!!.inject(this)
        setupUI()
    }


    // Styling runs before setData and the animation after it. The legend shape set at the end wins
    // over the DEFAULT form that setData assigns, so it ends up SQUARE. setScaleEnabled(false)
    // here is later partly overridden when setData enables X scaling.
    private fun setupUI() {
        chart.setBackgroundColor(Color.TRANSPARENT)
        chart.description.isEnabled = true
        chart.description.textColor = Color.WHITE
        chart.description.text = mUsageReportConfigUsage.unit
        // activity!! throws if the fragment is detached; here it is called from onViewCreated,
        // while the fragment is attached.
        chart.description.typeface = ResourcesCompat.getFont(activity!!.baseContext, R.font.source_sans_pro_regular)
        // Places the unit text at x 75, y 20 in chart pixels instead of the default corner.
        chart.getDescription().setPosition(75f, 20f)
        chart.isTouchEnabled = true
        chart.setOnChartValueSelectedListener(this)
        chart.setDrawGridBackground(false)

        val mv = MyMarkerView(activity as Context?, R.layout.custom_marker_view)
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv) // Set the marker to the chart
        chart.isDragEnabled = true
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.axisLeft.setDrawGridLines(false)
        chart.xAxis.setDrawGridLines(false)
        chart.axisLeft.xOffset = 15f
        chart.xAxis.typeface = ResourcesCompat.getFont(activity!!.baseContext, R.font.source_sans_pro_regular)
        chart.axisLeft.typeface = ResourcesCompat.getFont(activity!!.baseContext, R.font.source_sans_pro_regular)
        setData()
        // Runs after setData so the 1500 ms reveal has entries to animate.
        chart.animateX(1500)

        val l = chart.legend
        val xAxis = chart.xAxis
        xAxis.textColor = Color.WHITE
        val axisLeft = chart.axisLeft
        axisLeft.textColor = Color.WHITE
        val axisRight = chart.axisRight
        // Transparent text hides the right axis labels while leaving the axis itself in place.
        axisRight.textColor = Color.TRANSPARENT
        val chartLegend = chart.legend
        // The legend appears only when the checkbox is checked, matching the case where setData
        // builds previous-period line entries. The cast throws if the host is not a
        // UsageReportActivity.
        chartLegend.isEnabled = if (activity != null) {(activity as UsageReportActivity).getCheckBoxChecked()} else false
        // Combined with X-only scaling enabled in setData, the user can stretch the x axis up to
        // three times.
        chart.viewPortHandler.setMaximumScaleX(3f)
        chart.viewPortHandler.setMaximumScaleY(3f)
        l.form = Legend.LegendForm.SQUARE

    }

    // Each entry's x is its list index, so bar i and line point i share x = i, and both label maps
    // use the same index as key for the axis formatter.
    private fun setData() {

        val values = ArrayList<Entry>()
        val valuesLineLabel = HashMap<Int, String>()

        val valuesBar = ArrayList<BarEntry>()
        val valuesBarLabel = HashMap<Int, String>()


        // Energy is plotted only when both current data and history are non-empty; if either is
        // empty, control moves to the water branch, even when energy data exists.
        if (mUsageReportDataResponse.results?.energyUsage?.data != null && !mUsageReportDataResponse.results!!.energyUsage!!.data.isNullOrEmpty()
                && mUsageReportDataResponse.results?.energyUsage?.historyData != null && !mUsageReportDataResponse.results!!.energyUsage!!.historyData.isNullOrEmpty()) {
            if (activity != null) {
                // The checkbox decides whether history becomes line entries; with it unchecked or
                // no activity, only bars are built and the line set stays empty.
                if ((activity as UsageReportActivity).getCheckBoxChecked()) {
                    mUsageReportDataResponse.results!!.energyUsage!!.historyData!!.forEachIndexed { index, data ->
                        val value = try {
                            // A null or non-Number value plots as 0, and the catch maps any
                            // conversion failure to 0, so one bad point does not stop the loop.
                            if (data.value != null && data.value is Number) data.value!!.toFloat() else 0f
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0f
                        }
                        values.add(Entry(index.toFloat(), value))
                        // toString turns a null name into the text "null", which then shows as
                        // that point's label.
                        valuesLineLabel[index] = data.name.toString()
                    }
                    mUsageReportDataResponse.results!!.energyUsage!!.data!!.forEachIndexed { index, data ->
                        val value = try {
                            if (data.value != null && data.value is Number) data.value!!.toFloat() else 0f
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0f
                        }
                        valuesBar.add(BarEntry(index.toFloat(), value))
                        valuesBarLabel[index] = data.name.toString()
                    }
                }else{
                    mUsageReportDataResponse.results!!.energyUsage!!.data!!.forEachIndexed { index, data ->
                        val value = try {
                            if (data.value != null && data.value is Number) data.value!!.toFloat() else 0f
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0f
                        }
                        valuesBar.add(BarEntry(index.toFloat(), value))
                        valuesBarLabel[index] = data.name.toString()
                    }
                }
            } else {
                mUsageReportDataResponse.results!!.energyUsage!!.data!!.forEachIndexed { index, data ->
                    val value = try {
                        if (data.value != null && data.value is Number) data.value!!.toFloat() else 0f
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0f
                    }
                    valuesBar.add(BarEntry(index.toFloat(), value))
                    valuesBarLabel[index] = data.name.toString()
                }
            }
        } else if (mUsageReportDataResponse.results?.waterUsage?.data != null && !mUsageReportDataResponse.results!!.waterUsage!!.data.isNullOrEmpty()) {
            // Water entries are built only when water history is non-empty; with empty history
            // both lists stay empty and the chart receives empty sets.
            if (mUsageReportDataResponse.results?.waterUsage?.historyData != null && !mUsageReportDataResponse.results!!.waterUsage!!.historyData.isNullOrEmpty()) {
                if (activity != null) {
                    if ((activity as UsageReportActivity).getCheckBoxChecked()) {
                        mUsageReportDataResponse.results!!.waterUsage!!.historyData!!.forEachIndexed { index, data ->
                            values.add(Entry(index.toFloat(), data.value?.toFloat() ?: 0f))
                            valuesLineLabel[index] = data.name.toString()
                        }
                        mUsageReportDataResponse.results!!.waterUsage!!.data!!.forEachIndexed { index, data ->
                            valuesBar.add(BarEntry(index.toFloat(), data.value?.toFloat() ?: 0f))
                            valuesBarLabel[index] = data.name.toString()
                        }
                    }else{
                        mUsageReportDataResponse.results!!.waterUsage!!.data!!.forEachIndexed { index, data ->
                            valuesBar.add(BarEntry(index.toFloat(), data.value?.toFloat() ?: 0f))
                            valuesBarLabel[index] = data.name.toString()
                        }
                    }
                } else {
                    mUsageReportDataResponse.results!!.waterUsage!!.data!!.forEachIndexed { index, data ->
                        valuesBar.add(BarEntry(index.toFloat(), data.value?.toFloat() ?: 0f))
                        valuesBarLabel[index] = data.name.toString()
                    }
                }

            }
        }

        // Labels are set before any data is attached; setLabels picks the larger map for the axis
        // formatter.
        setLabels(valuesBarLabel, valuesLineLabel)
        chart.xAxis.isGranularityEnabled = true;
        // The custom renderer draws x labels using the left axis transformer, the same one the
        // bars depend on.
        chart.setXAxisRenderer(CustomXAxisRenderer(this.chart.viewPortHandler,
                chart.xAxis, this.chart.getTransformer(YAxis.AxisDependency.LEFT)))

        var set1: LineDataSet

        val valuesLine = values as List<Entry>

        set1 = LineDataSet(valuesLine, "")

        // When the chart already has data, only the first data set's values are replaced and the
        // chart is told to refresh; bars, styling and the legend stay as first built. On the first
        // call chart.data is null, so the full build below runs.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            set1 = (chart.data as CombinedData).getDataSetByIndex(0) as LineDataSet
            set1.setValues(values)
            set1?.notifyDataSetChanged()
            (chart.data as CombinedData).notifyDataChanged()
            chart.notifyDataSetChanged()

        } else {


            // mPosition 0 to 3 picks the previous day, week, month or year legend text; any other
            // value gives an unlabeled set.
            set1 = when (mPosition) {
                0 -> LineDataSet(values, getString(R.string.previous_day))
                1 -> LineDataSet(values, getString(R.string.previous_week))
                2 -> LineDataSet(values, getString(R.string.previous_month))
                3 -> LineDataSet(values, getString(R.string.previous_year))
                else -> LineDataSet(values, "")
            }

            // Horizontal bezier smooths the line between points without overshooting vertically
            // past them.
            set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER


            set1.setDrawValues(false)

            set1.setDrawHorizontalHighlightIndicator(false)
            set1.setDrawVerticalHighlightIndicator(false)
            set1.setDrawIcons(false)

            // Dashes of 20 px with 10 px gaps, starting at phase 0.
            set1?.enableDashedLine(20f, 10f, 0f)
            // The `!!` throws if the fragment has lost its activity at this point.
            set1?.color = activity?.let { ContextCompat.getColor(it, R.color.dark_green) }!!
            set1?.setCircleColor(activity?.let { ContextCompat.getColor(it, R.color.dark_green) }!!)
            set1?.lineWidth = 1f
            set1?.circleRadius = 5f
            set1?.setDrawCircleHole(false)
            set1?.formLineWidth = 1f
            // The legend swatch for the line uses its own 10 on, 5 off dash so it resembles the
            // plotted dashed line.
            set1?.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1?.formSize = 15f
            set1?.valueTextSize = 11f
            set1?.disableDashedHighlightLine()

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets

            // create a data object with the data sets
            val line = LineData(dataSets)
            // CombinedData keeps one LineData and one BarData; the bar layer is added to the same
            // object below.
            data.setData(line)

            val valuesBarChart = valuesBar as List<BarEntry>

            var set2: BarDataSet = BarDataSet(valuesBarChart, "")

            set2 = when (mPosition) {
                0 -> BarDataSet(valuesBarChart, getString(R.string.current_day))
                1 -> BarDataSet(valuesBarChart, getString(R.string.current_week))
                2 -> BarDataSet(valuesBarChart, getString(R.string.current_month))
                3 -> BarDataSet(valuesBarChart, getString(R.string.current_year))
                else -> BarDataSet(valuesBarChart, "")
            }

            set2.color = activity?.let { ContextCompat.getColor(it, R.color.light_green) }!!
            set2.setValueTextColor(activity?.let { ContextCompat.getColor(it, R.color.light_green) }!!)
            set2.setValueTextSize(12f)
            set2.setBarBorderColor(android.R.color.transparent)
            set2.setAxisDependency(YAxis.AxisDependency.LEFT)
            set2.setDrawValues(false)
            val dataSetsBar = arrayOf<IBarDataSet>(set2)

            val bar = BarData(*dataSetsBar)
            // Width is in x units: with points one unit apart, each bar fills 0.45 of the gap,
            // leaving 0.55 empty between neighbours.
            bar.setBarWidth(0.45f)
            data.setData(bar)


            chart.isDragEnabled = true
            // Only horizontal scaling is turned on, which together with the 3x viewport limit
            // allows stretching along x alone.
            chart.setScaleYEnabled(false)
            chart.setScaleXEnabled(true)
            chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            chart.legend.orientation = Legend.LegendOrientation.HORIZONTAL
            chart.legend.setDrawInside(false)
            chart.legend.form = Legend.LegendForm.DEFAULT
            chart.legend.formSize = 12f
            chart.legend.xEntrySpace = 10f
            chart.legend.textSize = 15f
            chart.legend.textColor = activity?.let { ContextCompat.getColor(it, R.color.white) }!!
            // Worked example for the bounds below: with 7 bars at x 0 to 6 the axis spans -0.5 to
            // 6.5, so the outer bars of width 0.45 are not cut at the chart edges.
            chart.setData(data)
            try {
                chart.xAxis.axisMaximum = data.xMax + 0.5f
                chart.xAxis.axisMinimum = data.xMin - 0.5f
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    // Labels the x axis from whichever label set has more entries, showing at most 12 labels
    private fun setLabels(valuesBarLabel: HashMap<Int, String>, valuesLineLabel: HashMap<Int, String> ) {
        // Ties go to the line labels: 24 bar and 24 line labels use the line map with a count of
        // 12, while 30 bar labels and 0 line labels use the bar map, also capped at 12.
        if (valuesBarLabel.size > valuesLineLabel.size) {
            if (valuesBarLabel.size > 12) {
                chart.xAxis.labelCount = 12
            } else {
                chart.xAxis.labelCount = valuesBarLabel.size
            }
            chart.xAxis.valueFormatter = HourAxisValueFormatter(valuesBarLabel, 0f)
        } else {
            if (valuesLineLabel.size > 12) {
                chart.xAxis.labelCount = 12
            } else {
                chart.xAxis.labelCount = valuesLineLabel.size
            }
            chart.xAxis.valueFormatter = HourAxisValueFormatter(valuesLineLabel, 0f)
        }
    }


    // Required by OnChartValueSelectedListener; clearing a selection needs no action here.
    override fun onNothingSelected() {

    }

    // Selection adds no behaviour beyond the chart's own highlight and the marker view set in
    // setupUI.
    override fun onValueSelected(e: Entry?, h: Highlight?) {

    }


}
