package com.galrero.pellarel.views.equipmentDetail

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplate
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.views.dashboard.DashboardActivity
import android.widget.TextView
import com.galrero.pellarel.views.product.Products
import com.galrero.pellarel.views.product.Products.location
import com.galrero.pellarel.views.product.Products.product
import com.galrero.pellarel.views.product.Products.rowWhere
import com.galrero.pellarel.views.product.Products.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A water heater's settings list: read from the cloud, a switch changed over MQTT and the list read again. */
@RunWith(RobolectricTestRunner::class)
class EquipmentSettingsJobTest {

    private val run = AppRun()

    private fun leakAlarm(list: RecyclerView) = run.rowWhere(list) { it.findViewById<TextView>(R.id.inflateSwitchTitle)?.text == "@LEAKALARM" }

    @Test
    fun settingsListIsReadAndASwitchIsChanged() {
        val token = run.signedIn("settings@example.com")
        Products.templates(run)
        // more switches than the screen shows, on and off in turn, so that scrolling shows rows in views that showed others
        val serial = run.product(token, run.location(token, "Home"), "WH", """"@LEAKALARM":true,""" + (1..12).joinToString(",") { """"@SWITCH$it":${it % 2 == 0}""" })
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)

        val products = dashboard.findViewById<RecyclerView>(R.id.productRecyclerView)
        run.press(run.waitFor("product card") { rows(products).firstNotNullOfOrNull { it.findViewById<View>(R.id.whCardView) } })
        val detail = run.show(run.nextScreen(dashboard), EquipmentDetailActivity::class.java)
        run.press(run.waitFor("settings entry") { detail.findViewById<View>(R.id.item_product_settings)?.takeIf { it.isShown } })
        val settings = run.show(run.nextScreen(detail), EquipmentSettingsActivity::class.java)

        val list = settings.findViewById<RecyclerView>(R.id.waterHeaterDynamicListRecyclerView)
        val switch = run.waitFor("leak alarm switch") { leakAlarm(list)?.findViewById<CompoundButton>(R.id.inflateSwitch) }
        assertEquals(true, switch.isChecked)
        run.press(switch)
        run.waitFor("product took the change") { run.cloud.state.product(serial)!!["@LEAKALARM"].takeIf { !it.asBoolean } }
        // the reported change makes the screen read the list again, now with the switch off
        run.waitFor("list read again") { leakAlarm(list)?.findViewById<CompoundButton>(R.id.inflateSwitch)?.takeIf { it !== switch && !it.isChecked } }

        // scrolling the list down and back up sends nothing; the switch turned on again reaches the product after anything the scroll sent
        val before = run.cloud.state.product(serial)!!
        fun scroll(down: Int) = run.waitFor("list scrolled to its ${if (down > 0) "end" else "start"}") {
            list.scrollBy(0, 100 * down); list.takeIf { !it.canScrollVertically(down) } }
        scroll(1); scroll(-1)
        run.press(leakAlarm(list)!!.findViewById(R.id.inflateSwitch))
        run.waitFor("product took the second change") { run.cloud.state.product(serial)!!["@LEAKALARM"].takeIf { it.asBoolean } }
        assertEquals(before.apply { addProperty("@LEAKALARM", true) }, run.cloud.state.product(serial))

        // a label row shown in Celsius converts its first temperature alone, leaving a longer number that holds its digits
        run.prefs.setTemperatureDisplayUnit("Celsius")
        val label = WHDynamicTemplateItem("TEXT_LABEL_VIEW", isConversion = true, value = "40 to 140")
        val labels = EquipmentSettingsAdapter(settings, settings.equipmentSettingsData, WHDynamicTemplate(arrayListOf(label)), settings)
        val row = labels.onCreateViewHolder(list, labels.getItemViewType(0)).also { labels.onBindViewHolder(it, 0) }
        assertEquals("4 to 140", row.itemView.findViewById<TextView>(R.id.inflateTextLabel).text.toString())
    }
}
