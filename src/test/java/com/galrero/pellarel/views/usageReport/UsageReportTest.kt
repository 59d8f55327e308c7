/*
 * Drives the usage report against a cloud the tests seed themselves: each test signs in, creates a
 * product, reports set-point changes, opens UsageReportActivity and reads its chart's bars. The
 * helpers walk the whole fragment tree, because the report's page and graph fragments are nested.
 * They also wait until the chart holds two filled data sets and return them keyed by label. The
 * first test covers a water heater opened by intent: its totals, axis labels, history switch,
 * period arrows and last-updated text. The second reaches a thermostat's report through its card
 * and detail screen, then checks the stacked cooling and heating.
 */
package com.galrero.pellarel.views.usageReport

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.models.EquipmentAction
import com.galrero.pellarel.data.models.EquipmentSettingsData
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.equipmentDetail.EquipmentDetailActivity
import com.galrero.pellarel.views.product.Products
import com.galrero.pellarel.views.product.Products.location
import com.galrero.pellarel.views.product.Products.product
import com.galrero.pellarel.views.product.Products.rows
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.DataSet
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

/** The usage report of a water heater or a thermostat: its chart compares what the product did in this period with the period before. */
@RunWith(RobolectricTestRunner::class)
class UsageReportTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own AppRun.
     */
    private val run = AppRun()

    /**
     * Depth first, each fragment comes before those in its child manager, so fragments nested
     * inside others, such as the chart pager's pages, are found too.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** A page of the report's chart pager: the chart and its key. */
    private fun page(screen: UsageReportActivity) = screen.supportFragmentManager.all().filterIsInstance<UsageReportFragment>().firstNotNullOfOrNull { it.view }

    /** The chart's two data sets once drawn with the cloud's days (current and previous usage), each by its label, with its bars as [bar] reads them. */
    private fun <T> bars(screen: UsageReportActivity, bar: (BarEntry) -> T) = run.waitFor("chart") {
        // The sets are taken only when there are exactly two and both have entries, so an empty
        // chart drawn before the cloud's days arrive yields null and the wait goes on. Keying by
        // label lets each set be looked up by its localized string, and every entry is cast to
        // BarEntry.
        page(screen)?.findViewById<CombinedChart>(R.id.chart)?.data
            ?.dataSets?.filterIsInstance<DataSet<*>>()?.takeIf { it.size == 2 && it.all { s -> s.values.isNotEmpty() } }?.associate { s -> s.label to s.values.map { bar(it as BarEntry) } }
    }

    @Test
    fun theChartShowsTodaysUsageBesideThePeriodBefore() {
        val token = run.signedIn("usage@example.com")
        run.locationWithProduct(token)
        Products.templates(run)
        val serial = run.code("getUserDataForApp", token, """{"location_only":true}""").getAsJsonObject("results")
            .getAsJsonArray("locations")[0].asJsonObject.getAsJsonArray("equiptments")[0].asJsonObject["serial_number"].asString
        // the product takes six changes today
        for (setPoint in 120..145 step 5) run.cloud.state.report(serial, JsonObject().apply { addProperty("@SETPOINT", setPoint) })

        // the report, opened with the intent the water heater's screen builds for its report action
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        // singleOrNull gives null while the stored data has no location or more than one, so this
        // waits until the single location holds the product with this serial; that stored copy
        // goes into the intent below.
        val product = run.waitFor("stored product", 90) { FileLocalStorage(run.app).getLocationData().results.locations.singleOrNull()?.equiptmentDetails?.firstOrNull { it.serialNumber == serial } }
        // The extra's key is written here as a literal, so it has to match the key
        // UsageReportActivity reads.
        val screen = run.show(Intent(dashboard, UsageReportActivity::class.java)
            .putExtra("ARGS_EQUIPMENT_SETTINGS_DATA", EquipmentSettingsData(EquipmentAction.WH_REPORT, product)), UsageReportActivity::class.java)
        val series = bars(screen) { it.y }
        // The loop above reported 120, 125, 130, 135, 140 and 145, six values, and each change
        // counts as one, so today's bars add up to 6.
        assertEquals(6f, series.getValue(screen.getString(R.string.current_usage)).sum())
        assertEquals(0f, series.getValue(screen.getString(R.string.previous_usage)).sum())
        // its scale steps by whole changes, and the previous period is shown with its switch on
        assertEquals((0..6).map { it.toFloat() }, page(screen)!!.findViewById<CombinedChart>(R.id.chart).axisLeft.computeLabelValues().toList())
        val graph = screen.supportFragmentManager.all().filterIsInstance<UsageReportGraphFragment>().single().requireView()
        assertTrue(graph.findViewById<CompoundButton>(R.id.historicalDataSwitch).isChecked)

        // ‹ asks for the day before (the cloud's answer, shown as the usage text, names the dates asked), › comes back
        val day = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        // Each triple holds the arrow, how many days before now the asked period ends, and the
        // expected current total. With back, 1 gives two days ago to yesterday, which has none of
        // today's changes; next, 0, returns to yesterday through today and all six.
        for ((arrow, back, changes) in listOf(Triple(R.id.backArrow, 1L, 0f), Triple(R.id.nextArrow, 0L, 6f))) {
            run.press(graph.findViewById(arrow))
            val dates = listOf(back + 1, back).map { Instant.now().minus(it, ChronoUnit.DAYS) }
            val row = dates.joinToString(" - ") { day.format(Date.from(it)) }
            run.waitFor("date row $row") { graph.findViewById<TextView>(R.id.usageReportDate).text.toString().takeIf { it == row } }
            // The usage text is compared with the same two instants as ISO dates taken in UTC,
            // while the date row above is formatted in the default time zone.
            val asked = dates.joinToString(" - ") { it.atZone(ZoneOffset.UTC).toLocalDate().toString() }
            run.waitFor("usage text $asked") { graph.findViewById<TextView>(R.id.vtUsageText).text.toString().takeIf { it == asked } }
            // Both texts are waited for first, so the chart holds the newly asked period before
            // its total is read.
            assertEquals(changes, bars(screen) { it.y }.getValue(screen.getString(R.string.current_usage)).sum())
        }

        // the time of the product's last change, in the phone's time zone
        val last = run.code("dynamicAction", token, """{"ACTION":"waterheaterUsageReportView","serial_number":"$serial","usage_type":"energy_usage"}""")
            .getAsJsonObject("results").getAsJsonObject("energy_usage")["lastUpdated"].asString
        // ifEmpty turns a blank text into null, so the wait lasts until the time has been filled
        // in.
        val shown = run.waitFor("last-updated time") {
            screen.supportFragmentManager.all().filterIsInstance<UsageReportGraphFragment>().firstNotNullOfOrNull { it.view?.findViewById<TextView>(R.id.lastUpdatedTime) }?.text?.toString()?.ifEmpty { null }
        }
        // Instant.parse needs lastUpdated as an ISO-8601 instant. The instant is formatted in the
        // default locale and time zone, then placed into usage_report_last_updated, which must
        // equal the shown text exactly.
        assertEquals(screen.getString(R.string.usage_report_last_updated, SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault()).format(Date.from(Instant.parse(last)))), shown)
    }

    @Test
    fun aThermostatsChartStacksItsCoolingAndHeatingUnderItsKey() {
        val token = run.signedIn("hvac-usage@example.com")
        Products.templates(run)
        val limits = """"constraints":{"lowerLimit":50,"upperLimit":90}"""
        // Both set points share the limits 50 to 90; heating starts at 68 and cooling at 76, the
        // values the reports below are traced from.
        val serial = run.product(token, run.location(token, "Home"), "HVAC", """"@HEATSETPOINT":{"value":68,$limits},"@COOLSETPOINT":{"value":76,$limits}""")
        // each command names both set points, as in Auto: today the heat set point changes twice and the cool set point once
        for ((heat, cool) in listOf(70 to 76, 70 to 75, 71 to 75)) {
            // From 68 and 76, heating goes 70, 70, 71, changing on the first and third report, and
            // cooling goes 76, 75, 75, changing only on the second.
            run.cloud.state.report(serial, JsonObject().apply { addProperty("@HEATSETPOINT", heat); addProperty("@COOLSETPOINT", cool) })
        }

        // the report from the thermostat's card and its Report entry
        val dashboard = run.dashboard()
        run.press(run.waitFor("thermostat card") { rows(dashboard.findViewById(R.id.productRecyclerView)).firstNotNullOfOrNull { it.findViewById<View>(R.id.hvacCardView) } })
        val detail = run.show(run.nextScreen(dashboard), EquipmentDetailActivity::class.java)
        // isShown is true only when the entry and all its ancestors are visible, so a hidden
        // Report entry keeps the wait going.
        run.press(run.waitFor("report entry") { detail.findViewById<View>(R.id.item_report)?.takeIf { it.isShown } })
        val screen = run.show(run.nextScreen(detail), UsageReportActivity::class.java)

        // each day's bar stacks cooling, then heating; over the period
        val series = bars(screen) { it.yVals.toList() }.mapValues { (_, days) -> days.reduce { a, b -> a.zip(b, Float::plus) } }
        // Each bar's yVals hold cooling, then heating, and reduce adds the days element by element
        // with zip, so one cooling change and two heating changes give [1, 2]. reduce needs at
        // least one day, which bars only returns when present.
        assertEquals(listOf(1f, 2f), series.getValue(screen.getString(R.string.current_usage)))
        assertEquals(listOf(0f, 0f), series.getValue(screen.getString(R.string.previous_usage)))
        // the key stands under the chart within its page
        run.waitFor("the key's heating of the previous period") { run.drawn(page(screen)?.findViewById<View>(R.id.tvHeatingPrevious)) }
    }
}
