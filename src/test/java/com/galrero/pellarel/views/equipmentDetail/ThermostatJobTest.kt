package com.galrero.pellarel.views.equipmentDetail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.eventBus.EventLoadLocations
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.product.Products
import com.galrero.pellarel.views.product.Products.choose
import com.galrero.pellarel.views.product.Products.location
import com.galrero.pellarel.views.product.Products.product
import com.galrero.pellarel.views.product.Products.rows
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A thermostat's room temperature shows on its card and detail; its heat and cool set points, mode, fan speed, dehumidifying and schedule resume go out as MQTT commands; the reports come back. */
@RunWith(RobolectricTestRunner::class)
class ThermostatJobTest {

    private val run = AppRun()

    @Test
    fun setPointsModeFanHumidityAndResumeAreCommandedAndReported() {
        val token = run.signedIn("thermostat@example.com")
        Products.templates(run)
        val limits = """"constraints":{"lowerLimit":50,"upperLimit":90}"""
        val serial = run.product(token, run.location(token, "Home"), "HVAC", """"@INDOORTEMP":71,"@HEATSETPOINT":{"value":68,$limits},""" +
            """"@COOLSETPOINT":{"value":76,$limits},"@MODE":{"value":2,"status":"Auto","constraints":{"enumText":""" +
            """["Heating","Cooling","Auto","Fan Only","Off"],"enumTextIcon":["","","","",""]}},"@FANSPEED":{"value":0,""" +
            """"constraints":{"enumText":["Auto","Low","High"]}},"@DHENABLE":{"value":0,"constraints":{"enumText":["Off","On"]}},""" +
            """"@DHSETPOINT":{"value":50,"constraints":{"lowerLimit":30,"upperLimit":70}}""")
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        val products = dashboard.findViewById<RecyclerView>(R.id.productRecyclerView)
        // the room temperature (the product's @INDOORTEMP) on the card and in the wheel of the detail
        val card = run.waitFor("thermostat card") { rows(products).firstNotNullOfOrNull { it.findViewById<View>(R.id.hvacCardView) } }
        assertEquals("71°", card.findViewById<TextView>(R.id.hvacCurrentTemp).text.toString())
        run.press(card)
        val detail = run.show(run.nextScreen(dashboard), EquipmentDetailActivity::class.java)
        run.waitFor("71 in the wheel") { run.drawn(detail.findViewById<View>(R.id.hvacWheelAuto).findViewById<TextView>(R.id.valueCurrentTemperature))?.takeIf { it.text.toString() == "71" } }
        val screen = detail.supportFragmentManager.findFragmentById(R.id.contentFrameHvacDetail) as HvacDetailFragment
        run.connected(screen.mqttConnectionManager)
        fun commanded(key: String, value: Int) = run.waitFor("$key $value at the product") {
            run.cloud.state.product(serial)!![key]?.let { if (it.isJsonObject) it.asJsonObject["value"] else it }?.takeIf { it.isJsonPrimitive && it.asInt == value } }
        fun reported(key: String, value: Any) = run.waitFor("$key $value reported to the screen") {
            screen.equipmentViewModel.equipmentDetails.detailedTemplateModel.firstOrNull { it.name == key && it.value == value } }
        fun tap(button: Int) = run.press(detail.findViewById<View>(button).findViewById<View>(R.id.device_card))

        // heat and cool set points from the auto wheel's buttons (its switch shows them): heat two up, cool one down
        val auto = detail.findViewById<View>(R.id.hvacWheelAutoCombo).apply { run.press(findViewById<View>(R.id.switchButton)) }
        fun press(panel: Int, button: Int) = run.press(auto.findViewById<View>(panel).findViewById<View>(button))
        repeat(2) { press(R.id.heating_panel, R.id.wheel_plus_button) }
        commanded("@HEATSETPOINT", 70)
        reported("@HEATSETPOINT", 70) // a report still on its way would put the cool set point back while its press waits
        press(R.id.cooling_panel, R.id.wheel_minus_button)
        commanded("@COOLSETPOINT", 75)
        reported("@COOLSETPOINT", 75)

        // mode and fan speed: each button opens its sheet, where the choice is pressed; the dehumidifying sheet hands its choice back
        tap(R.id.button_control_mode)
        run.choose(detail, "Cooling")
        commanded("@MODE", 1)
        reported("@MODE", 1)
        // the report names the new mode, so its one-thumb wheel takes the Auto wheel's place, without the water heater's pump and boost
        val cooling = run.waitFor("cooling wheel") { run.drawn(detail.findViewById<View>(R.id.hvacWheelCooling)) }
        assertFalse(auto.isShown || listOf(R.id.startPumpButton, R.id.boostModeSwitch).any { cooling.findViewById<View>(it).isShown })
        tap(R.id.button_control_fan_speed)
        run.choose(detail, "High")
        commanded("@FANSPEED", 2)
        tap(R.id.button_control_humidity)
        screen.onSaveHumidityChanges(45, "@DHSETPOINT", 1, "@DHENABLE")
        commanded("@DHSETPOINT", 45)
        commanded("@DHENABLE", 1)

        // back to the schedule
        screen.equipmentViewModel.saveHvacResume()
        commanded("@SCHEDULERESUME", 0)
    }

    /** A fan-only thermostat without dehumidifying, whose fan index lies past its list: its detail opens without the humidity button, and follows the stored data that a reload brings. */
    @Test
    fun fanOnlyWithoutDehumidifyingFollowsAReload() {
        val token = run.signedIn("fanonly@example.com")
        Products.templates(run)
        val serial = run.product(token, run.location(token, "Home"), "HVAC", """"@INDOORTEMP":71,"@MODE":{"value":3,"status":"Fan Only",""" +
            """"constraints":{"enumText":["Heating","Cooling","Auto","Fan Only","Off"],"enumTextIcon":["","","","",""]}},""" +
            """"@FANSPEED":{"value":3,"constraints":{"enumText":["Auto","Low","High"],"lowerLimit":0,"upperLimit":3}}""")
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        val products = dashboard.findViewById<RecyclerView>(R.id.productRecyclerView)
        run.press(run.waitFor("thermostat card") { rows(products).firstNotNullOfOrNull { it.findViewById<View>(R.id.hvacCardView) } })
        val detail = run.show(run.nextScreen(dashboard), EquipmentDetailActivity::class.java)
        fun wheelShows(temperature: String) = run.waitFor("$temperature in the fan-only wheel") {
            run.drawn(detail.findViewById<View>(R.id.hvacWheelFanOnly).findViewById<TextView>(R.id.valueCurrentTemperature))?.takeIf { it.text.toString() == temperature } }
        wheelShows("71")
        assertFalse(detail.findViewById<View>(R.id.button_control_humidity).isShown)

        // a report that the app misses while its connection is down reaches the screen with the locations that it reloads back in the foreground
        (detail.supportFragmentManager.findFragmentById(R.id.contentFrameHvacDetail) as HvacDetailFragment).mqttConnectionManager.disconnect()
        run.cloud.state.report(serial, JsonParser.parseString("""{"@INDOORTEMP":74}""").asJsonObject)
        EventBus.getDefault().post(EventLoadLocations())
        wheelShows("74")
    }
}
