package com.galrero.pellarel.views.equipmentDetail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.ChangeModeBottomSheetDialog
import com.galrero.pellarel.views.product.Products
import com.galrero.pellarel.views.product.Products.choose
import com.galrero.pellarel.views.product.Products.hasText
import com.galrero.pellarel.views.product.Products.location
import com.galrero.pellarel.views.product.Products.product
import com.galrero.pellarel.views.product.Products.rows
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A water heater's set point, mode (high demand, its name shown), boost and enable/disable go out as MQTT commands; the product's reports come back to the screen. */
@RunWith(RobolectricTestRunner::class)
class WaterHeaterJobTest {

    private val run = AppRun()

    @Test
    fun setPointModeBoostAndStateAreCommandedAndReported() {
        val token = run.signedIn("heater@example.com")
        run.prefs.setTemperatureDisplayUnit("Fahrenheit") // the user's unit as the sign-in stores it (the default follows the time zone)
        Products.templates(run)
        val serial = run.product(token, run.location(token, "Home"), "WH", """"@SETPOINT":{"value":120,"constraints":{"lowerLimit":90,"upperLimit":140}},"@BOOST":0,"@RUNNING":true,""" +
            """"@ENABLED":{"value":1,"status":"Enabled"},"@MODE":{"value":1,"status":"Energy Saver","constraints":{""" +
            """"enumText":["Off","Energy Saver","Heat Pump","High Demand","Electric","Vacation"],"enumTextIcon":["ic_device_off.png",""" +
            """"ic_energy_saver.png","ic_heat_pump.png","ic_high_demand.png","ic_electric.png","ic_vacation.png"]}}""")
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        val products = dashboard.findViewById<RecyclerView>(R.id.productRecyclerView)
        run.press(run.waitFor("product card") { rows(products).firstNotNullOfOrNull { it.findViewById<View>(R.id.whCardView) } })
        val detail = run.show(run.nextScreen(dashboard), EquipmentDetailActivity::class.java)
        val screen = detail.supportFragmentManager.findFragmentById(R.id.contentFrameHvacDetail) as WaterHeaterDetailFragment
        fun commanded(key: String, value: Int) = run.waitFor("$key $value at the product") {
            run.cloud.state.product(serial)!![key].let { if (it.isJsonObject) it.asJsonObject["value"] else it }.takeIf { it.isJsonPrimitive && it.asInt == value } }
        // a report holds whole numbers; the reload that a mode or boost report starts reads the same state back as decimals
        fun reported(key: String, value: Int) = run.waitFor("$key $value reported to the screen") {
            screen.viewModel.equipmentDetails.detailedTemplateModel.firstOrNull { it.name == key && (it.value as? Number)?.toDouble() == value.toDouble() } }
        val modeButton = detail.findViewById<View>(R.id.buttonWhMode).findViewById<View>(R.id.device_card)
        fun modeSheets() = detail.supportFragmentManager.fragments.count { it is ChangeModeBottomSheetDialog }

        // set point: the wheel's plus button asks one degree more
        run.connected(screen.mqttConnectionManager)
        run.press(detail.findViewById<View>(R.id.wheel_plus_button))
        commanded("@SETPOINT", 121)
        reported("@SETPOINT", 121)

        // mode: the mode button opens the sheet; the picked mode's name comes back on the button
        run.press(modeButton)
        run.choose(detail, "High Demand")
        commanded("@MODE", 3)
        run.waitFor("High Demand shown") { detail.findViewById<View>(R.id.buttonWhMode).takeIf { it.hasText("High Demand") } }
        // after the mode change the set point keeps its limits: one degree more goes on from where it stood
        run.press(detail.findViewById<View>(R.id.wheel_plus_button))
        commanded("@SETPOINT", 122)

        // boost on; while it runs the mode cannot be changed (a warning, no sheet); boost off
        run.press(detail.findViewById<View>(R.id.boostModeSwitch))
        commanded("@BOOST", 1)
        reported("@BOOST", 1)
        run.waitFor("dismissed sheet") { modeSheets().takeIf { it == 0 } }
        run.press(modeButton)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(0, modeSheets())
        run.press(detail.findViewById<View>(R.id.boostModeSwitch))
        commanded("@BOOST", 0)
        reported("@BOOST", 0) // while the screen still holds the boost on, the state button warns instead

        // disable, from the state button's sheet (the product's @ENABLED: 1 on, 0 off)
        run.press(detail.findViewById<View>(R.id.item_state))
        run.choose(detail, "Disable")
        commanded("@ENABLED", 0)
        reported("@ENABLED", 0)
    }

    /** In Celsius, a set point that two of the product's entries carry (set point and temperature slider) goes out as the same degrees to both. */
    @Test
    fun celsiusSetPointGoesOutAlikeToBothEntries() {
        val token = run.signedIn("celsius@example.com")
        run.prefs.setTemperatureDisplayUnit("Celsius")
        val templates = JsonParser.parseString(Products::class.java.getResource("templates.json")!!.readText()).asJsonObject
        templates.getAsJsonObject("waterheaterEquipmentDetail").apply {
            add("setpoint", JsonParser.parseString("""{"name":"@SETPOINT","value":0,"isConversion":true}"""))
            add("temperatureslider", JsonParser.parseString("""{"name":"@TEMPSLIDER","value":0,"isConversion":true}"""))
        }
        run.cloud.state.setProductTemplates(templates)
        val limits = """"constraints":{"lowerLimit":90,"upperLimit":140}"""
        val serial = run.product(token, run.location(token, "Home"), "WH", """"@SETPOINT":{"value":120,$limits},"@TEMPSLIDER":{"value":120,$limits}""")
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        val products = dashboard.findViewById<RecyclerView>(R.id.productRecyclerView)
        run.press(run.waitFor("product card") { rows(products).firstNotNullOfOrNull { it.findViewById<View>(R.id.whCardView) } })
        val detail = run.show(run.nextScreen(dashboard), EquipmentDetailActivity::class.java)
        val screen = detail.supportFragmentManager.findFragmentById(R.id.contentFrameHvacDetail) as WaterHeaterDetailFragment

        // 120 °F shows as 49 °C; one degree more is 50 °C, which is 122 °F for each entry
        run.connected(screen.mqttConnectionManager)
        run.press(detail.findViewById<View>(R.id.wheel_plus_button))
        for (key in listOf("@SETPOINT", "@TEMPSLIDER")) run.waitFor("$key 122 at the product") {
            run.cloud.state.product(serial)!![key].asJsonObject["value"].takeIf { it.asInt == 122 } }
    }
}
