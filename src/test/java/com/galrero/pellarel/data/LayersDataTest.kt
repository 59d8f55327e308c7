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
import com.galrero.pellarel.data.models.location.GetConstraints
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.schedule.DynamicScheduleConstraints
import com.galrero.pellarel.data.models.schedule.ModeWithConstraints
import com.galrero.pellarel.data.models.schedule.SlotDefaults
import com.galrero.pellarel.data.models.template.TemplateModel
import com.galrero.pellarel.data.models.toAwaySettingsDetails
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
        storage.saveTemplateResponse(
            """{"success":true,"results":{"iconBaseURL":"https://img.example/",
               "detailPage":{"data":[{"type":"TEXT_TITLE_VALUE","title":"Mode"},{"type":"NOT_A_VIEW"}]}}}"""
        )
        val templates = TemplateManager(context, storage)
        assertEquals("https://img.example/", AppConstants.IMAGE_BASE_URL)
        assertEquals("", templates.getModelFromJsonObject("missingPage"))
        val items = templates.getWaterHeaterDynamicViewTemplate("detailPage")
        assertEquals(listOf("TEXT_TITLE_VALUE"), items.map { it.type })
    }

    @Test
    fun awaySettingsAreTakenFromTheDetailedTemplateAndSurviveAParcel() {
        fun model(name: String, value: Any, lower: Int = 0, upper: Int = 0, enumText: List<String> = emptyList()) =
            TemplateModel().apply {
                objectName = name
                this.value = value
                constraints = GetConstraints().apply { lowerLimit = lower; upperLimit = upper; this.enumText = ArrayList(enumText) }
            }
        val details = GetLocationEquipmentDetails().apply {
            coolSetPoint = 76.0
            heatSetPoint = 68.0
            detailedTemplateModel.addAll(listOf(
                model("cool", 0, 60, 85), model("heat", 0, 50, 80), model("fan", 0, enumText = listOf("Auto", "On")),
                model("connectedStatus", false), model("deadband", 2.9), model("setpoint", 71)
            ))
        }
        val away = details.toAwaySettingsDetails()
        assertEquals(listOf(60f, 85f, 50f, 80f), listOf(away.minCoolSetPoint, away.maxCoolSetPoint, away.minHeatSetPoint, away.maxHeatSetPoint))
        assertEquals(listOf("Auto", "On"), away.listOfFanMode)
        assertFalse(away.isConnected)
        assertEquals(listOf(2, 71, 76, 68), listOf(away.deadBand, away.currentTemperature, away.coolSetPoint, away.heatSetPoint))

        val parcel = Parcel.obtain()
        away.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(away, AwaySettingsDetails.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun scheduleConstraintsSurviveAParcel() {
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
}
