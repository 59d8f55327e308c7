/*
 * Robolectric tests for the data layer, each run on the application context that Robolectric
 * creates fresh for every test. They cover preference defaults and overrides, template parsing
 * from a cached response, and the mapping of equipment details into away settings and HVAC
 * details. They also cover parcel and serialization round trips of several models, the merging of
 * thermostat card values into a location response, and the copying of schedule days. Each test
 * builds its own storage, managers and models, so no test depends on another's state.
 */
package com.galrero.pellarel.data

import android.content.Context
import android.os.Parcel
import org.robolectric.RuntimeEnvironment
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.local.SharedPreferenceEnvironmentUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.local.TemplateManager
import com.galrero.pellarel.data.models.AwaySettingsDetails
import com.galrero.pellarel.data.models.accountSharing.SharedAccount
import com.galrero.pellarel.data.models.contractor.ContractorsItem
import com.galrero.pellarel.data.models.location.GetConstraints
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationResponse
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.schedule.DynamicScheduleConstraints
import com.galrero.pellarel.data.models.schedule.ModeWithConstraints
import com.galrero.pellarel.data.models.schedule.ScheduleDay
import com.galrero.pellarel.data.models.schedule.ScheduleDaySegment
import com.galrero.pellarel.data.models.schedule.SlotDefaults
import com.galrero.pellarel.data.models.template.TemplateModel
import com.galrero.pellarel.data.models.toAwaySettingsDetails
import com.galrero.pellarel.data.models.toHvacProductDetail
import com.galrero.pellarel.data.models.waterHeaterDynamic.HeaderValueResponse
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.data.remote.ResponseDataHandler
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import com.google.gson.JsonParser
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayersDataTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun preferencesFallBackToProductionAndKeepTheChosenEnvironment() {
        // A fresh application has no stored values, so the getters are expected to return the
        // production defaults before any setter runs.
        val prefs = SharedPreferenceUtils.getInstance(context, SharedPreferenceEnvironmentUtils.getInstance(context))
        assertEquals(context.getString(R.string.PROD_VALUE_SYSTEM_KEY), prefs.getSystemKey())
        assertEquals("Production", prefs.getLabel())
        prefs.setSystemKey("dev-key")
        prefs.setLabel("Development")
        prefs.setURL("http://127.0.0.1:8080/api/v/1/")
        assertEquals("dev-key", prefs.systemKey)
        assertEquals("Development", prefs.getLabel())
        assertEquals("http://127.0.0.1:8080/api/v/1/", prefs.getURL())
        prefs.userToken = "token-1"
        assertEquals("token-1", prefs.getUserToken())
    }

    @Test
    fun templatesAreReadFromTheCachedAllDataResults() {
        val storage = FileLocalStorage(context)
        // The cached response holds one known view type and one unknown type, so the template list
        // is expected to keep only the known one.
        storage.saveTemplateResponse(
            """{"success":true,"results":{"iconBaseURL":"https://img.example/",
               "detailPage":{"data":[{"type":"TEXT_TITLE_VALUE","title":"Mode"},{"type":"NOT_A_VIEW"}]}}}"""
        )
        val templates = TemplateManager(context, storage)
        // The assertion expects the TemplateManager constructor to copy iconBaseURL into the
        // global image base URL.
        assertEquals("https://img.example/", AppConstants.IMAGE_BASE_URL)
        // A page missing from the results is expected to give an empty string.
        assertEquals("", templates.getModelFromJsonObject("missingPage"))
        val items = templates.getWaterHeaterDynamicViewTemplate("detailPage")
        assertEquals(listOf("TEXT_TITLE_VALUE"), items.map { it.type })
    }

    @Test
    fun awaySettingsAreTakenFromTheDetailedTemplateAndSurviveAParcel() {
        // Builds one template entry with a name, a value, lower and upper limits and enum texts.
        fun model(name: String, value: Any, lower: Int = 0, upper: Int = 0, enumText: List<String> = emptyList()) =
            TemplateModel().apply {
                objectName = name
                this.value = value
                constraints = GetConstraints().apply { lowerLimit = lower; upperLimit = upper; this.enumText = ArrayList(enumText) }
            }
        val details = GetLocationEquipmentDetails().apply {
            coolSetPoint = 76.0
            heatSetPoint = 68.0
            // The cool and heat entries carry limits and the fan entry carries the fan modes;
            // connectedStatus, deadband and setpoint carry plain values.
            detailedTemplateModel.addAll(listOf(
                model("cool", 0, 60, 85), model("heat", 0, 50, 80), model("fan", 0, enumText = listOf("Auto", "On")),
                model("connectedStatus", false), model("deadband", 2.9), model("setpoint", 71)
            ))
        }
        val away = details.toAwaySettingsDetails()
        // The limits are expected back as floats: cool 60 to 85 and heat 50 to 80.
        assertEquals(listOf(60f, 85f, 50f, 80f), listOf(away.minCoolSetPoint, away.maxCoolSetPoint, away.minHeatSetPoint, away.maxHeatSetPoint))
        assertEquals(listOf("Auto", "On"), away.listOfFanMode)
        assertFalse(away.isConnected)
        // The 2.9 deadband is expected as 2, with its fraction dropped; the current temperature
        // comes from the setpoint entry, while cool and heat come from the details' own fields,
        // 76.0 and 68.0.
        assertEquals(listOf(2, 71, 76, 68), listOf(away.deadBand, away.currentTemperature, away.coolSetPoint, away.heatSetPoint))

        val parcel = Parcel.obtain()
        away.writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0)
        // The read-back object is a new instance, so this check relies on AwaySettingsDetails
        // comparing its fields for equality.
        assertEquals(away, AwaySettingsDetails.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun fanOnlyHvacDetailsTakeTheRoomTemperatureAndTheRoundedHumidity() {
        val details = GetLocationEquipmentDetails().apply {
            // In fan-only mode the setpoint value 72 is expected as the current temperature, and
            // the compondLabel value 45.5 as the humidity, rounded to 46.
            detailedTemplateModel.addAll(listOf(
                TemplateModel().apply { objectName = "mode"; status = "Fan Only" },
                TemplateModel().apply { objectName = "setpoint"; value = 72 },
                TemplateModel().apply { objectName = "compondLabel"; value = 45.5 }
            ))
        }
        val hvac = details.toHvacProductDetail()
        assertEquals(listOf(72, 46), listOf(hvac.currentTemperature, hvac.humidity))
    }

    @Test
    fun sharedAccountsAndContractorsSurviveAParcel() {
        val account = SharedAccount().apply {
            userId = "u1"; firstName = "Ann"; lastName = "Lee"; email = "ann@example.com"; allowProductAlertEmails = true
        }
        val contractor = ContractorsItem().apply {
            contractorId = "c1"; name = "Bo's Plumbing"; phoneNumber = "+15550100"; expertise = listOf("Water heaters"); email = "bo@example.com"
        }
        val parcel = Parcel.obtain()
        // The account is written with its class name through writeParcelable and the contractor as
        // bare fields, so each must be read back the matching way and in the same order.
        parcel.writeParcelable(account, 0)
        contractor.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The class loader lets the parcel find SharedAccount's creator from the written class
        // name.
        val sharedBack = parcel.readParcelable<SharedAccount>(SharedAccount::class.java.classLoader)!!
        val contractorBack = ContractorsItem.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(listOf("u1", "Ann", "Lee", "ann@example.com", true),
            sharedBack.run { listOf(userId, firstName, lastName, email, allowProductAlertEmails) })
        // The string forms are compared, so this check covers only the fields that toString
        // prints.
        assertEquals(contractor.toString(), contractorBack.toString())
    }

    @Test
    fun scheduleConstraintsSurviveAParcel() {
        // Covers nested values in one parcel: slot defaults, a pair, a list of modes that hold
        // their own list and flag, and plain integer lists.
        val constraints = DynamicScheduleConstraints(
            30, SlotDefaults(1, 120, "06:00 AM"), Pair(2, 4), "weekly", listOf("Off", "Heat"),
            listOf(ModeWithConstraints("Heat", 1, 90, 140, 120, arrayListOf("weekly"), isScheduleMode = true)),
            listOf(1), listOf(0, 1)
        )
        val parcel = Parcel.obtain()
        constraints.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(constraints, DynamicScheduleConstraints.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun waterHeaterTemplateItemWithAHeaderValueSurvivesAParcel() {
        val item = WHDynamicTemplateItem(name = "mode", isConversion = false).apply {
            headerValue = HeaderValueResponse().apply { isValue = 1.0; name = "header" }
        }
        val parcel = Parcel.obtain()
        // Written through Java serialization, so the nested HeaderValueResponse must also be
        // Serializable for the read to succeed.
        parcel.writeSerializable(item)
        parcel.setDataPosition(0)
        assertEquals("header", (parcel.readSerializable() as WHDynamicTemplateItem).headerValue?.name)
        parcel.recycle()
    }

    @Test
    fun thermostatCardKeysWithAHalfDegreeValueAreMerged() {
        val prefs = SharedPreferenceUtils.getInstance(context, SharedPreferenceEnvironmentUtils.getInstance(context))
        val handler = ResponseDataHandler(prefs, FileLocalStorage(context),
            LaunchDarklyManager(RuntimeEnvironment.getApplication(), prefs), EventBus.getDefault())
        val details = GetLocationEquipmentDetails()
        // One location holding one equipment entry, which the handler is expected to fill with
        // template models.
        val locations = GetLocationResponse().apply { results.locations.add(GetLocationsItem().apply { equiptmentDetails = arrayListOf(details) }) }
        // The entry set holds the live values, and the response JSON names the keys that belong on
        // the thermostat card.
        handler.addHVACKeyInResponse(
            JsonParser.parseString("""{"setpoint":70.5,"humidity":40}""").asJsonObject.entrySet(),
            """{"success":true,"results":{"thermostatCard":{"setpoint":{"name":"setpoint"},"humidity":{"name":"humidity"}}}}""",
            0, 0, locations
        )
        // The values are expected unchanged and in key order, with 70.5 keeping its half degree.
        assertEquals(listOf<Any>(70.5, 40), details.templateModel.map { it.value })
    }

    @Test
    fun aCopiedScheduleDayKeepsItsOwnSegments() {
        val source = ScheduleDay().apply { times.add(ScheduleDaySegment().apply { name = "Morning"; hour = 6; minute = 0 }) }
        // A shared segment would make the source read 7 below, so this checks that copyFrom gives
        // the copy segments of its own.
        val copy = ScheduleDay().apply { copyFrom(source) }
        copy.getSegment("Morning")!!.hour = 7
        assertEquals(6, source.getSegment("Morning")!!.hour)
        assertEquals(7, copy.getSegment("Morning")!!.hour)
    }
}
