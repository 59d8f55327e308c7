/*
 * Shows one usage report as a grouped bar chart, built from arguments handed to `newInstance` and
 * read back in `onCreate`. Once the view exists, `setupUI` styles the chart and then calls one of
 * two builders, chosen by the usage type. The energy/water builder makes single-value bars, and
 * the HVAC builder makes cooling/heating stacks. Both builders fill a current set and, when the
 * host activity's checkbox is checked, a previous set. Both then hand their label maps to
 * `setLabels` for the x axis and group the two sets side by side into the shared `CombinedData`.
 * Every step reads `binding`, so it must run between `onCreateView` and `onDestroyView`.
 */
package com.galrero.pellarel.views.usageReport

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.UsageReportConsumption
import com.galrero.pellarel.data.models.UsageReportConsumption.ENERGY
import com.galrero.pellarel.data.models.UsageReportConsumption.EQUIPMENT_CYCLES
import com.galrero.pellarel.data.models.UsageReportConsumption.HOURS_OF_OPERATION
import com.galrero.pellarel.data.models.UsageReportConsumption.WATER
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfigUsage
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportDataResponse
import com.galrero.pellarel.databinding.FragmentUsageReportBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.custom.usageReport.CustomXAxisRenderer
import com.galrero.pellarel.views.custom.usageReport.GraphMarkerHvacView
import com.galrero.pellarel.views.custom.usageReport.GraphMarkerView
import com.galrero.pellarel.views.custom.usageReport.HourAxisValueFormatter
import timber.log.Timber

/**
 * Also acts as the chart's selection listener. It reads `checkBoxChecked` by casting its activity
 * to `UsageReportActivity`, so it must be hosted by that activity.
 */
class UsageReportFragment :
    BaseFragment(), OnChartValueSelectedListener {

    /**
     * Set in `onCreateView` and cleared in `onDestroyView`. Reading `binding` outside that window
     * throws because of the `!!`.
     */
    private var _binding: FragmentUsageReportBinding? = null
    private val binding get() = _binding!!
    /**
     * One shared container, filled by whichever data builder runs and then assigned to the chart.
     */
    val data = CombinedData()

    /**
     * These three are null until `onCreate` reads them from the arguments, and stay null if the
     * arguments lack them. A null `usageType` skips the marker, the data build and the set
     * colours.
     */
    private var usageReportConfigUsage: UsageReportConfigUsage?= null
    private var usageReportDataResponse: UsageReportDataResponse?= null
    private var usageType: UsageReportConsumption?= null

    /**
     * Stays -1 when no argument was supplied.
     */
    private var position: Int = -1

    /**
     * These three sizes are passed to `groupBars` with two data sets, so each group is (0.36 +
     * 0.05) * 2 + 0.18 = 1.0 wide. That matches the spacing of one x index per period, so groups
     * neither overlap nor drift. Changing any of them breaks that sum unless the others are
     * adjusted.
     */
    private val barWidth = 0.36f


    private val groupSpace = 0.18f


    private val barSpace = 0.05f

    /**
     * Start of the first group. With a group width of 1, group i spans from i - 0.3 to i + 0.7 on
     * the x axis.
     */
    private val fromXBGroupBar = -0.3f

    companion object {
        const val EXTRA_USAGE_DATA = "EXTRA_USAGE_DATA"
        const val EXTRA_CONFIG_USAGE = "EXTRA_CONFIG_USAGE"
        const val EXTRA_POSITION = "EXTRA_POSITION"
        const val EXTRA_USAGE_TYPE = "EXTRA_USAGE_TYPE"

        /**
         * Packs all four values into the arguments bundle, so they survive the fragment being
         * recreated. `onCreate` reads them back under the same keys.
         */
        fun newInstance(usageReportDataResponse: UsageReportDataResponse,
                        usageReportConfigUsage: UsageReportConfigUsage,
                        position: Int, usageType: UsageReportConsumption): UsageReportFragment {
            val fragment = UsageReportFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(EXTRA_USAGE_DATA, usageReportDataResponse)
                putParcelable(EXTRA_CONFIG_USAGE, usageReportConfigUsage)
                putInt(EXTRA_POSITION, position)
                putParcelable(EXTRA_USAGE_TYPE, usageType)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, all fields keep their defaults.
        arguments?.let {
            usageReportDataResponse = it.getParcelable(EXTRA_USAGE_DATA)
            usageReportConfigUsage = it.getParcelable(EXTRA_CONFIG_USAGE)
            position = it.getInt(EXTRA_POSITION, -1)
            usageType = it.getParcelable(EXTRA_USAGE_TYPE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        _binding = FragmentUsageReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding the old view hierarchy while
        // it stays alive without a view.
        _binding = null
        super.onDestroyView()
    }

    private fun setupUI() {
        binding.chart.setBackgroundColor(Color.TRANSPARENT)
        binding.chart.description.isEnabled = true
        binding.chart.description.setTextColor(
            requireActivity().getColor(
                R.color.blueGray12_primary_text_color
            )
        )
        // Uses the configured unit as the chart description. An empty unit falls back to the
        // hourly string, and a null unit or config leaves the text null.
        binding.chart.description.text = usageReportConfigUsage?.unit?.let {
            if (it.isEmpty()) requireActivity().resources.getString(R.string.usage_report_unit_hourly)
            else it
        }
        binding.chart.description.typeface = ResourcesCompat.getFont(requireActivity().baseContext, R.font.helvetica_neue_regular)

        // The description is drawn at this fixed position instead of the chart's default corner.
        binding.chart.description.setPosition(82f,22f)

        binding.chart.setTouchEnabled(true)

        binding.chart.setOnChartValueSelectedListener(this)

        binding.chart.setDrawGridBackground(false)
        // Both HVAC types share the stacked-value marker. Energy and water use the single-value
        // marker, each with its own coloured layout.
        usageType?.let {
            val markerView = when(it){
                EQUIPMENT_CYCLES, HOURS_OF_OPERATION -> GraphMarkerHvacView(activity, R.layout.item_graph_marker_hvac)
                ENERGY -> GraphMarkerView(activity, R.layout.item_graph_marker_green)
                WATER -> GraphMarkerView(activity, R.layout.item_graph_marker_blue)
            }
            // Lets the marker read the chart's bounds so it can stay inside the drawing area.
            markerView.setChartView(binding.chart) // For bounds control
            binding.chart.marker = markerView
        }

        binding.chart.isDragEnabled = true
        binding.chart.isScaleEnabled = false
        binding.chart.setPinchZoom(false)

        binding.chart.axisLeft.setDrawGridLines(false)
        binding.chart.axisLeft.setDrawZeroLine(true)
        binding.chart.xAxis.setDrawGridLines(false)

        binding.chart.axisLeft.xOffset = 15f
        // Bars start from zero, so small values are not exaggerated by a raised baseline.
        binding.chart.axisLeft.axisMinimum = 0f

        binding.chart.xAxis.typeface = ResourcesCompat.getFont(requireActivity().baseContext, R.font.helvetica_neue_regular)
        binding.chart.axisLeft.typeface = ResourcesCompat.getFont(requireActivity().baseContext, R.font.helvetica_neue_regular)


        usageType?.let {
            when (it) {
                // HVAC types hide the chart's built-in legend and show the layout's own legend
                // views. The previous-period labels appear only when the activity checkbox is
                // checked, because only then does a previous set exist.
                EQUIPMENT_CYCLES, HOURS_OF_OPERATION -> {
                    binding.chart.legend.isEnabled = false
                    setHVACData()
                    binding.hvacLegend.visible()
                    if(activity !=null && (activity as UsageReportActivity).checkBoxChecked) {
                        binding.previousLegend.visible()
                        binding.tvCoolingPrevious.visible()
                        binding.tvHeatingPrevious.visible()
                    }
                    else{
                        binding.previousLegend.gone()
                        binding.tvCoolingPrevious.gone()
                        binding.tvHeatingPrevious.gone()
                    }
                }
                // Energy and water keep the chart legend, which lists the two sets by their
                // labels.
                ENERGY, WATER -> {
                    setWaterHeaterData()
                    binding.hvacLegend.gone()
                    binding.chart.legend.isEnabled = activity != null
                }
            }
        }

        // The animation lasts 1200 ms.
        binding.chart.animateX(1200)

        binding.chart.xAxis.textColor = requireActivity().getColor(R.color.blueGray12_primary_text_color)
        binding.chart.axisLeft.textColor = requireActivity().getColor(R.color.blueGray12_primary_text_color)
        // Hides the right-axis labels by drawing them in a transparent colour.
        binding.chart.axisRight.textColor = Color.TRANSPARENT
        // Limits any zoom to three times the initial scale on each axis.
        binding.chart.viewPortHandler.setMaximumScaleX(3f)
        binding.chart.viewPortHandler.setMaximumScaleY(3f)
    }

    /**
     * Builds the energy or water chart. Energy is used when both its current and history lists are
     * non-empty, otherwise water under the same test. If neither qualifies, both sets stay empty.
     * History entries become the previous set (`valuesBar`) only when the checkbox is checked, and
     * current entries always become `valuesLine`. Each entry's x is its list index, and its label
     * is stored under that same index.
     */
    private fun setWaterHeaterData() {

        val valuesBar: ArrayList<BarEntry> = ArrayList()
        val valuesBarLabel: HashMap<Int, String> = hashMapOf()
        val valuesLine: ArrayList<BarEntry> = ArrayList()
        val valuesLineLabel: HashMap<Int, String> = hashMapOf()

        val energyUsage = usageReportDataResponse?.results?.energyUsage
        val waterUsage = usageReportDataResponse?.results?.waterUsage

        // History must be non-empty even when the checkbox is unchecked, although history is then
        // ignored.
        if (energyUsage?.data?.isEmpty() == false
            && energyUsage.historyData?.isEmpty() == false
        ) {
            if (activity?.let { (it as UsageReportActivity).checkBoxChecked } == true) {
                energyUsage.historyData?.forEachIndexed { index, energyUsageData ->
                    val value = try {
                        // A value that fails to convert is logged and drawn as 0, as is a null
                        // value.
                        energyUsageData.value?.toFloat() ?: 0f
                    }catch (ex: Exception){
                        Timber.e(ex.message.toString())
                        0f
                    }
                    valuesBar.add(BarEntry(index.toFloat(), value))
                    valuesBarLabel[index] = energyUsageData.name.toString()
                }
                energyUsage.data?.forEachIndexed { index, energyUsageData ->
                    val value = try {
                        energyUsageData.value?.toFloat() ?: 0f
                    }catch (ex: Exception){
                        Timber.e(ex.message.toString())
                        0f
                    }
                    valuesLine.add(BarEntry(index.toFloat(), value))
                    valuesLineLabel[index] = energyUsageData.name.toString()
                }
            } else {
                energyUsage.data?.forEachIndexed { index, energyUsageData ->
                    val value = try {
                        energyUsageData.value?.toFloat() ?: 0f
                    }catch (ex: Exception){
                        Timber.e(ex.message.toString())
                        0f
                    }
                    valuesLine.add(BarEntry(index.toFloat(), value))
                    valuesLineLabel[index] = energyUsageData.name.toString()
                }
            }
        }else if(waterUsage?.data?.isEmpty() == false && waterUsage.historyData?.isEmpty() == false){

            // Water follows the same steps as energy, but its conversions have no catch around
            // them.
            if(activity?.let { (it as UsageReportActivity).checkBoxChecked } == true){

                waterUsage.historyData?.forEachIndexed { index, waterUsageData ->
                    valuesBar.add(BarEntry(index.toFloat(), waterUsageData.value?.toFloat() ?: 0f))
                    valuesBarLabel[index] = waterUsageData.name.toString()
                }

                waterUsage.data?.forEachIndexed { index, waterUsageData ->
                    valuesLine.add(BarEntry(index.toFloat(), waterUsageData.value?.toFloat() ?: 0f))
                    valuesLineLabel[index] = waterUsageData.name.toString()
                }

            }else{
                waterUsage.data?.forEachIndexed { index, waterUsageData ->
                    valuesLine.add(BarEntry(index.toFloat(), waterUsageData.value?.toFloat() ?: 0f))
                    valuesLineLabel[index] = waterUsageData.name.toString()
                }
            }

        }

        // Labels are set before the data is grouped, so the formatter sees the original indices.
        setLabels(valuesLineLabel, valuesBarLabel)

        binding.chart.xAxis.isGranularityEnabled = true
        // The chart uses a custom renderer for its x axis labels.
        binding.chart.setXAxisRenderer(
            CustomXAxisRenderer(
                binding.chart.viewPortHandler,
                binding.chart.xAxis,
                binding.chart.getTransformer(AxisDependency.LEFT)
            )
        )


        var set1 = BarDataSet(valuesBar, "")
        val set2: BarDataSet
        // If the chart already holds data, the first data set is refreshed in place and the
        // grouping and styling below are skipped.
        if (binding.chart.data != null &&
            binding.chart.data.dataSetCount > 0
        ) {

            set1 = binding.chart.data.getDataSetByIndex(0) as
                    BarDataSet
            set1.values = valuesBar
            set1.notifyDataSetChanged()
            binding.chart.data.notifyDataChanged()
            binding.chart.notifyDataSetChanged()

        } else {
            set1 = BarDataSet(valuesBar, getString(R.string.previous_usage))
            set1.setDrawValues(false)
            usageType?.let {
                set1.color = ContextCompat.getColor(requireContext(), it.previousColor)
                set1.valueTextColor = ContextCompat.getColor(requireContext(), it.previousColor)
            }
            set1.axisDependency = AxisDependency.LEFT
            set1.valueTextSize = 12f
            set1.barBorderColor = android.R.color.transparent
            set2 = BarDataSet(valuesLine, getString(R.string.current_usage))
            usageType?.let {
                set2.color = ContextCompat.getColor(requireContext(), it.currentColor)
                set2.valueTextColor = ContextCompat.getColor(requireContext(), it.currentColor)
            }
            set2.valueTextSize = 12f
            set2.barBorderColor = android.R.color.transparent

            set2.axisDependency = YAxis.AxisDependency.LEFT
            set2.setDrawValues(false)

            // The current set is listed first, so in each group it sits left of the previous bar.
            val dataSets = arrayOf<IBarDataSet>(set2, set1)

            val barData = BarData(*dataSets)

            barData.barWidth = barWidth

            // Shifts every entry's x into its group. For example, index 2 lands in the group
            // spanning 1.7 to 2.7. With a single non-empty set, the empty set's slot stays blank.
            barData.groupBars(fromXBGroupBar, groupSpace, barSpace)

            data.setData(barData)

            binding.chart.setDragEnabled(true)
            binding.chart.setScaleYEnabled(false)
            binding.chart.setScaleXEnabled(true)

            binding.chart.legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            binding.chart.legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            binding.chart.legend.orientation = Legend.LegendOrientation.HORIZONTAL
            binding.chart.legend.setDrawInside(false)
            binding.chart.legend.form = Legend.LegendForm.SQUARE
            binding.chart.legend.formSize = 15f
            binding.chart.legend.xEntrySpace = 10f
            binding.chart.legend.textSize = 15f
            binding.chart.legend.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.blueGray12_primary_text_color) }!!)

            binding.chart.data = data

            try {
                // Pads the axis by half a unit beyond the grouped bars' extremes, so edge bars are
                // not clipped. A failure here is only logged.
                binding.chart.xAxis.axisMaximum = binding.chart.data.xMax + 0.5f
                binding.chart.xAxis.axisMinimum = binding.chart.data.xMin - 0.5f
            }catch (ex: Exception){
                Timber.e(ex.message.toString())
            }
        }
    }

    /**
     * Builds the hours-of-operation or equipment-cycles chart, with hours of operation checked
     * first. The selection and checkbox rules are the same as in `setWaterHeaterData`. Each entry
     * is a stack of cooling and then heating, and a missing part counts as 0. For example, cooling
     * 3 and heating 5 gives one bar of total height 8.
     */
    private fun setHVACData() {

            val valuesBar: ArrayList<BarEntry> = ArrayList()
            val valuesBarLabel: HashMap<Int, String> = hashMapOf()
            val valuesLine: ArrayList<BarEntry> = ArrayList()
            val valuesLineLabel: HashMap<Int, String> = hashMapOf()

        val hoursOfOperations = usageReportDataResponse?.results?.hoursOfOperation
        val equipmentCycles = usageReportDataResponse?.results?.equipmentCycles

        // Both lists must be non-empty before hours of operation are used. Otherwise equipment
        // cycles are tried, and failing that both sets stay empty.
        if (hoursOfOperations?.data?.isEmpty() == false
            && hoursOfOperations.historyData?.isEmpty() == false
        ) {
            if (activity?.let { (it as UsageReportActivity).checkBoxChecked } == true) {
                hoursOfOperations.historyData?.forEachIndexed { index, hvacUsageData ->

                    val xValue = index.toFloat()
                    val coolingValue = hvacUsageData.value?.cooling?.toFloat() ?: 0f
                    val heatingValue = hvacUsageData.value?.heating?.toFloat() ?: 0f
                    val stackedValues = floatArrayOf(coolingValue, heatingValue)
                    valuesBar.add(BarEntry(xValue, stackedValues))
                    valuesBarLabel[index] = hvacUsageData.name.toString()
                }
                hoursOfOperations.data?.forEachIndexed { index, hvacUsageData ->

                    val xValue = index.toFloat()
                    val coolingValue = hvacUsageData.value?.cooling?.toFloat() ?: 0f
                    val heatingValue = hvacUsageData.value?.heating?.toFloat() ?: 0f
                    val stackedValues = floatArrayOf(coolingValue, heatingValue)
                    valuesLine.add(BarEntry(xValue, stackedValues))
                    valuesLineLabel[index] = hvacUsageData.name.toString()
                }
            } else {
                hoursOfOperations.data?.forEachIndexed { index, hvacUsageData ->

                    val xValue = index.toFloat()
                    val coolingValue = hvacUsageData.value?.cooling?.toFloat() ?: 0f
                    val heatingValue = hvacUsageData.value?.heating?.toFloat() ?: 0f
                    val stackedValues = floatArrayOf(coolingValue, heatingValue)
                    valuesLine.add(BarEntry(xValue, stackedValues))
                    valuesLineLabel[index] = hvacUsageData.name.toString()
                }
            }
        }else if(equipmentCycles?.data?.isEmpty() == false
            && equipmentCycles.historyData?.isEmpty() == false
        ){
            if(activity?.let { (it as UsageReportActivity).checkBoxChecked } == true){

                equipmentCycles.historyData?.forEachIndexed { index, hvacUsageData ->

                    val xValue = index.toFloat()
                    val coolingValue = hvacUsageData.value?.cooling?.toFloat() ?: 0f
                    val heatingValue = hvacUsageData.value?.heating?.toFloat() ?: 0f
                    val stackedValues = floatArrayOf(coolingValue, heatingValue)
                    valuesBar.add(BarEntry(xValue, stackedValues))
                    valuesBarLabel[index] = hvacUsageData.name.toString()

                }
                equipmentCycles.data?.forEachIndexed { index, hvacUsageData ->

                    val xValue = index.toFloat()
                    val coolingValue = hvacUsageData.value?.cooling?.toFloat() ?: 0f
                    val heatingValue = hvacUsageData.value?.heating?.toFloat() ?: 0f
                    val stackedValues = floatArrayOf(coolingValue, heatingValue)
                    valuesLine.add(BarEntry(xValue, stackedValues))
                    valuesLineLabel[index] = hvacUsageData.name.toString()

                }

            }else{
                equipmentCycles.data?.forEachIndexed { index, hvacUsageData ->

                    val xValue = index.toFloat()
                    val coolingValue = hvacUsageData.value?.cooling?.toFloat() ?: 0f
                    val heatingValue = hvacUsageData.value?.heating?.toFloat() ?: 0f
                    val stackedValues = floatArrayOf(coolingValue, heatingValue)
                    valuesLine.add(BarEntry(xValue, stackedValues))
                    valuesLineLabel[index] = hvacUsageData.name.toString()

                }
            }

        }

        setLabels(valuesLineLabel, valuesBarLabel)

        binding.chart.xAxis.isGranularityEnabled = true
        binding.chart.setXAxisRenderer(
            CustomXAxisRenderer(
                binding.chart.viewPortHandler,
                binding.chart.xAxis,
                binding.chart.getTransformer(AxisDependency.LEFT)
            )
        )


            var set1 = BarDataSet(valuesBar, "")
            val set2: BarDataSet
            if (binding.chart.data != null &&
                binding.chart.data.dataSetCount > 0
            ) {

                set1 = binding.chart.data.getDataSetByIndex(0) as
                        BarDataSet
                set1.values = valuesBar
                set1.notifyDataSetChanged()
                binding.chart.data.notifyDataChanged()
                binding.chart.notifyDataSetChanged()

            } else {
                set1 = BarDataSet(valuesBar, getString(R.string.previous_usage))
                binding.currentLegend.text = getString(R.string.current_usage)
                binding.previousLegend.text = getString(R.string.previous_usage)
                set1.setDrawValues(false)
                usageType?.let {
                    // Two colours per set, one per stack segment: the first for cooling and the
                    // second for heating, matching the order in each value array.
                    set1.colors = listOf(
                        ContextCompat.getColor(requireContext(), it.previousColor),
                        ContextCompat.getColor(requireContext(), it.previousColorSecond))
                    set1.valueTextColors = listOf(
                        ContextCompat.getColor(requireContext(), it.previousColor),
                        ContextCompat.getColor(requireContext(), it.previousColorSecond))
                }
                set1.axisDependency = AxisDependency.LEFT
                set1.valueTextSize = 12f
                set1.barBorderColor = android.R.color.transparent
                // The stack labels follow the same cooling-then-heating order as the stacked
                // values.
                set1.stackLabels = listOf(getString(R.string.cooling), getString(R.string.heating)).toTypedArray()
                set2 = BarDataSet(valuesLine, getString(R.string.current_usage))
                set2.stackLabels = listOf(getString(R.string.cooling), getString(R.string.heating)).toTypedArray()
                usageType?.let {
                    set2.colors = listOf(
                        ContextCompat.getColor(requireContext(), it.currentColor),
                        ContextCompat.getColor(requireContext(), it.currentColorSecond))
                    set2.valueTextColors = listOf(
                        ContextCompat.getColor(requireContext(), it.currentColor),
                        ContextCompat.getColor(requireContext(), it.currentColorSecond))
                }
                set2.valueTextSize = 12f
                set2.barBorderColor = android.R.color.transparent

                set2.axisDependency = YAxis.AxisDependency.LEFT
                set2.setDrawValues(false)

                // The current set is listed first, as in the energy/water chart, so grouping gives
                // the same left/right layout.
                val dataSets = arrayOf<IBarDataSet>(set2, set1)

                val barData = BarData(*dataSets)

                barData.barWidth = barWidth

                barData.groupBars(fromXBGroupBar, groupSpace, barSpace)

                data.setData(barData)

                binding.chart.setDragEnabled(true);
                binding.chart.setScaleYEnabled(false);
                binding.chart.setScaleXEnabled(true);

                binding.chart.legend.isEnabled = false


                // The axis minimum is set to zero again just before assigning the data.
                binding.chart.axisLeft.axisMinimum = 0f
                binding.chart.data = data

                try {
                    // Pads the axis by half a unit on each side, in the same way as the
                    // energy/water chart.
                    binding.chart.xAxis.axisMaximum = binding.chart.data.xMax + 0.5f
                    binding.chart.xAxis.axisMinimum = binding.chart.data.xMin - 0.5f
                }catch (ex: Exception){
                    Timber.e(ex.message.toString())
                }
            }

    }

    /**
     * Sizes and formats the x axis from the larger of the two label maps, with the current map
     * winning ties. The label count is capped at 12. For example, 24 hourly labels show 12, and 7
     * daily labels show 7. Both maps empty gives a count of 0.
     */
    private fun setLabels(
        valuesLineLabel: HashMap<Int, String>,
        valuesBarLabel: HashMap<Int, String>
    ) {
        if (valuesLineLabel.size >= valuesBarLabel.size) {
            binding.chart.xAxis.labelCount = if (valuesLineLabel.size <= 12) valuesLineLabel.size
            else {
                12
            }
            // The current labels use the hour formatter with a zero offset.
            val valueFormatter = HourAxisValueFormatter(valuesLineLabel, 0f)
            binding.chart.xAxis.valueFormatter = valueFormatter
        } else {
            // This branch runs only when the previous period has more labels than the current one,
            // which needs the checkbox to be checked.
            binding.chart.xAxis.labelCount = if (valuesBarLabel.size <= 12) valuesBarLabel.size
            else {
                12
            }
            // Takes the map's values as the label list, indexed by position in that collection.
            val valueFormatter = IndexAxisValueFormatter(valuesBarLabel.values)
            binding.chart.xAxis.valueFormatter = valueFormatter
            // One label per unit, centred between grid points, so it falls under the grouped bars
            // rather than at a group edge.
            binding.chart.xAxis.granularity = 1f
            binding.chart.xAxis.setCenterAxisLabels(true)
        }
    }

    /**
     * No extra action on selection. Highlighting and the marker are drawn by the chart itself.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }


    /**
     * Nothing to undo when a selection is cleared.
     */
    override fun onNothingSelected() {
    }



}
