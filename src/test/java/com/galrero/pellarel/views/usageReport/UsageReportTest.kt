package com.galrero.pellarel.views.usageReport

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.models.EquipmentAction
import com.galrero.pellarel.data.models.EquipmentSettingsData
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.product.Products
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.data.DataSet
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale

/** The usage report of a water heater: its chart compares what the product did in this period with the period before. */
@RunWith(RobolectricTestRunner::class)
class UsageReportTest {

    private val run = AppRun()

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun theChartShowsTodaysUsageBesideThePeriodBefore() {
        val token = run.signedIn("usage@example.com")
        run.locationWithProduct(token)
        Products.templates(run)
        val serial = run.code("getUserDataForApp", token, """{"location_only":true}""").getAsJsonObject("results")
            .getAsJsonArray("locations")[0].asJsonObject.getAsJsonArray("equiptments")[0].asJsonObject["serial_number"].asString
        // the product takes three changes today
        for (setPoint in listOf(120, 125, 130)) run.cloud.state.report(serial, JsonObject().apply { addProperty("@SETPOINT", setPoint) })

        // the report, opened with the intent the water heater's screen builds for its report action
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        val product = run.waitFor("stored product", 90) { FileLocalStorage(run.app).getLocationData().results.locations.singleOrNull()?.equiptmentDetails?.firstOrNull { it.serialNumber == serial } }
        val screen = run.show(Intent(dashboard, UsageReportActivity::class.java)
            .putExtra("ARGS_EQUIPMENT_SETTINGS_DATA", EquipmentSettingsData(EquipmentAction.WH_REPORT, product)), UsageReportActivity::class.java)
        val series = run.waitFor("chart") {
            screen.supportFragmentManager.all().filterIsInstance<UsageReportFragment>().firstNotNullOfOrNull { it.view?.findViewById<CombinedChart>(R.id.chart)?.data }
                ?.dataSets?.filterIsInstance<DataSet<*>>()?.takeIf { it.size == 2 }?.associate { s -> s.label to s.values.map { it.y } }
        }
        assertEquals(3f, series.getValue(screen.getString(R.string.current_usage)).sum())
        assertEquals(0f, series.getValue(screen.getString(R.string.previous_usage)).sum())

        // the time of the product's last change, in the phone's time zone
        val last = run.code("dynamicAction", token, """{"ACTION":"waterheaterUsageReportView","serial_number":"$serial","usage_type":"energy_usage"}""")
            .getAsJsonObject("results").getAsJsonObject("energy_usage")["lastUpdated"].asString
        val shown = run.waitFor("last-updated time") {
            screen.supportFragmentManager.all().filterIsInstance<UsageReportGraphFragment>().firstNotNullOfOrNull { it.view?.findViewById<TextView>(R.id.lastUpdatedTime) }?.text?.toString()?.ifEmpty { null }
        }
        assertEquals(screen.getString(R.string.usage_report_last_updated, SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault()).format(Date.from(Instant.parse(last)))), shown)
    }
}
