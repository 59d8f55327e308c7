/*
 * Unit-tests LocationViewModel.updateEquipmentLevelDataFromMQTT with MQTT-style JSON payloads
 * applied to hand-built location items. Each test sets the temperature unit in the shared
 * preferences, parses a payload into entries and passes them with a list of locations. It then
 * reads back the template models those locations hold, because the method writes its results into
 * them in place. The cases cover plain values matched by name, unit conversion, object payloads
 * with constraints, and rows nested inside a detailed template.
 */
package com.galrero.pellarel.views.location

import android.content.Context
import com.google.gson.JsonParser
import com.google.gson.internal.LinkedTreeMap
import com.galrero.pellarel.data.local.SharedPreferenceEnvironmentUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.template.TemplateModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocationMqttUpdateTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Builds one location with one equipment entry that holds a model per given name, in that
     * order; only a model named setPoint is flagged for conversion, so only that one can change
     * with the unit.
     */
    private fun location(vararg names: String) = GetLocationsItem().apply {
        equiptmentDetails = arrayListOf(GetLocationEquipmentDetails().apply {
            names.forEach { n -> templateModel.add(TemplateModel().apply { name = n; isConversion = n == "setPoint" }) }
        })
    }

    @Test
    fun mqttPayloadUpdatesTheEquipmentModelsByNameAndConvertsToCelsius() {
        val prefs = SharedPreferenceUtils.getInstance(context, SharedPreferenceEnvironmentUtils.getInstance(context))
        val viewModel = LocationViewModel(prefs)
        // The payload key SETPOINT is upper case while the model is named setPoint, and the test
        // expects them to match; the other three keys give a string, a boolean and a decimal.
        val payload = """{"SETPOINT":{"value":122,"status":"heating"},"mode":"eco","enabled":true,"flow":2.5}"""

        prefs.setTemperatureDisplayUnit("Fahrenheit")
        val locations = arrayListOf(location("setPoint", "mode", "enabled", "flow"))
        viewModel.updateEquipmentLevelDataFromMQTT(JsonParser.parseString(payload).asJsonObject.entrySet(), 0, 0, locations)
        val models = locations[0].equiptmentDetails!![0].templateModel
        // With Fahrenheit shown, 122 stays as given, and the object's status lands on the model
        // too.
        assertEquals(122, models[0].value)
        assertEquals("heating", models[0].status)
        assertEquals("eco", models[1].value)
        assertEquals(true, models[2].value)
        // A plain decimal is stored as a Float, unlike the Double kept from an object payload in
        // the next test.
        assertEquals(2.5f, models[3].value)

        prefs.setTemperatureDisplayUnit("Celsius")
        val celsius = arrayListOf(location("setPoint"))
        viewModel.updateEquipmentLevelDataFromMQTT(JsonParser.parseString(payload).asJsonObject.entrySet(), 0, 0, celsius)
        // With Celsius shown, the flagged model gets 122 converted: (122 − 32) × 5 / 9 = 50.
        assertEquals(50, celsius[0].equiptmentDetails!![0].templateModel[0].value)
    }

    @Test
    fun objectPayloadGivesLimitsAndHalfStepsToAModelWithoutConstraints() {
        val prefs = SharedPreferenceUtils.getInstance(context, SharedPreferenceEnvironmentUtils.getInstance(context))
        prefs.setTemperatureDisplayUnit("Fahrenheit")
        val locations = arrayListOf(location("flow"))
        val payload = """{"flow":{"value":2.5,"constraints":{"lowerLimit":1,"upperLimit":9}}}"""
        LocationViewModel(prefs).updateEquipmentLevelDataFromMQTT(JsonParser.parseString(payload).asJsonObject.entrySet(), 0, 0, locations)
        val model = locations[0].equiptmentDetails!![0].templateModel[0]
        assertEquals(9, model.constraints?.upperLimit)
        // Here the value is taken from inside the object and stays the Double 2.5.
        assertEquals(2.5, model.value)
    }

    /** A half-degree value in a detailed template row keeps its fraction instead of being cut to a whole degree. */
    @Test
    fun objectPayloadKeepsAHalfDegreeInADetailedRow() {
        val prefs = SharedPreferenceUtils.getInstance(context, SharedPreferenceEnvironmentUtils.getInstance(context))
        prefs.setTemperatureDisplayUnit("Fahrenheit")
        // The row is a LinkedTreeMap, the shape Gson gives parsed JSON kept as plain maps; the
        // assertions read this same map object, so the update must change it in place.
        val row = LinkedTreeMap<String, Any>().apply { put("value", 70.0); put("status", "idle") }
        // location() with no names leaves templateModel empty, so the only place zoneSetPoint can
        // match is inside the zones row.
        val locations = arrayListOf(location().apply {
            equiptmentDetails!![0].detailedTemplateModel.add(TemplateModel().apply {
                name = "zones"; value = arrayListOf(LinkedTreeMap<String, Any>().apply { put("name", "zoneSetPoint"); put("value", row) })
            })
        })
        val payload = """{"zoneSetPoint":{"value":72.5,"status":"heating"}}"""
        LocationViewModel(prefs).updateEquipmentLevelDataFromMQTT(JsonParser.parseString(payload).asJsonObject.entrySet(), 0, 0, locations)
        // Both the value and the status are replaced from the payload's object.
        assertEquals(72.5, row["value"])
        assertEquals("heating", row["status"])
    }
}
