package com.galrero.pellarel.views.airQualityWeather

import android.view.View
import android.widget.TextView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.weatherAqi.WeatherAqi
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The selected location's weather and air quality on the dashboard, and the air quality screen it opens. */
@RunWith(RobolectricTestRunner::class)
class WeatherAirQualityJobTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets a fresh AppRun.
     */
    private val run = AppRun()

    @Test
    fun dashboardShowsWeatherAndAirQualityAndOpensItsScreen() {
        run.cloud.state.setProductTemplates(JsonParser.parseString("""{"iconBaseURL":"","user_product":[],""" +
            """"locationDetail":{"weatherInfoF":{"name":"@WEATHER_F"},"location":{"name":"city"}}}""").asJsonObject)
        run.cloud.state.setWeather("55401", JsonParser.parseString("""{"@WEATHER_F":41,"@WEATHER_I":"na.png",""" +
            """"@WEATHER_AIRQUALITY":{"type":"FeatureCollection","features":[{"type":"Feature","properties":{"periods":[""" +
            """{"dateTimeISO":"2026-12-14T09:00:00-06:00","timestamp":1797260400,"aqi":42,"category":"good","color":"00E400","method":"airnow"}],""" +
            """"profile":{"tz":"America/Chicago","sources":[{"name":"AirNow"}]}}}]}}""").asJsonObject)
        // The preferences file name is built from the run's label, upper-cased with spaces turned
        // to underscores; commit writes it before the dashboard starts.
        run.app.getSharedPreferences("LaunchDarkly-YOUR_LD_MOBILE_KEY_" + run.prefs.label.uppercase().replace(' ', '_'), 0).edit().putString("Pellarel-AirQuality", "true").commit()
        // With Fahrenheit display the card is expected to show @WEATHER_F's 41 as is, which the
        // assert below checks.
        run.prefs.setTemperatureDisplayUnit("Fahrenheit")
        val token = run.signedIn("weather@example.com")
        // The location's zipcode 55401 is the key setWeather used, which ties this location to
        // that weather.
        run.code("createLocation", token, """{"name":"Home","street":"1 Main St","city":"Minneapolis","zipcode":"55401","country":"US"}""")
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)

        val card = run.waitFor("air quality") {
            // The card can be visible before its data arrives, so the wait also needs the AQI text
            // to read 42.
            dashboard.findViewById<View>(R.id.weatherAQICard).takeIf { it.isShown && dashboard.findViewById<TextView>(R.id.aqi).text == "42" }
        }
        assertEquals("41", dashboard.findViewById<TextView>(R.id.temperature).text.toString())
        run.press(card)
        val screen = run.nextScreen(dashboard)
        // The cast fails the test if the extra is missing or of another type.
        val shown = screen.getSerializableExtra("INTENT_EXTRA_AQI_WEATHER") as WeatherAqi
        assertEquals(42, shown.aqiModel?.aqiValue)
        assertEquals("Minneapolis", shown.location)
        run.show(screen, AirQualityAndWeatherActivity::class.java)
    }
}
