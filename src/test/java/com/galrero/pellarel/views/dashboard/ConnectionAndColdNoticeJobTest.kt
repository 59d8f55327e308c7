/*
 * Checks two dashboard messages under Robolectric. The cold-weather notice appears for a heat-pump
 * water heater while the flag covers all regions, and dismissing it stops later notices. The
 * connection message follows the MQTT state. The templates and the flag are written before sign-in
 * so the dashboard finds them on its first start, and the snackbar texts are found by walking the
 * window's view tree.
 */
package com.galrero.pellarel.views.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.google.gson.JsonParser
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The dashboard's MQTT connection message (lost and back) and the cold-weather notice for a high-demand water heater. */
@RunWith(RobolectricTestRunner::class)
class ConnectionAndColdNoticeJobTest {

    private val run = AppRun()

    /**
     * Depth-first walk that collects the text of every snackbar text view; other leaves add
     * nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.id == com.google.android.material.R.id.snackbar_text -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun connectionMessageAndColdWeatherNotice() {
        // Only the connectivity message is filled in: it is visible, and its disconnected text is
        // the one awaited below.
        run.cloud.state.setProductTemplates(JsonParser.parseString("""{"iconBaseURL":"","user_product":[],""" +
            """"Connectivity":{"message":{"visible":true,"connected_text":"","disconnected_text":"Cloud unreachable"}}}""").asJsonObject)
        // The flag file's suffix is the environment label uppercased with spaces turned to
        // underscores; for example, a label "qa one" gives QA_ONE.
        run.app.getSharedPreferences("LaunchDarkly-YOUR_LD_MOBILE_KEY_" + run.prefs.label.uppercase().replace(' ', '_'), 0).edit()
            .putString("PellaRel-ColdWeather", """{"allRegions":true,"regions":[]}""").commit()
        val token = run.signedIn("cold@example.com")
        val home = run.locationWithProduct(token)
        // The added heat-pump water heater is the product the cold-weather notice is checked for.
        run.code("createNewDevice", token, """{"location_id":"$home","product_type":"heatpumpWaterHeaterGen4"}""")
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)

        val notice = run.waitFor("cold-weather notice") {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.winter_button) != null } // a later dialog (progress) may stand above it
        }
        run.press(notice.findViewById<View>(R.id.winter_button))
        assertFalse(notice.isShowing)
        // Pressing the notice's button also turns off later notices.
        assertFalse(SharedPreferenceUtils(run.app).shouldPresentWinterNotification())

        // With the connections dropped the lost text shows first; the connected text, taken from
        // the app's resources because connected_text is empty, must follow.
        run.cloud.dropMqttConnections()
        run.waitFor("lost message") { texts(dashboard.window.decorView).firstOrNull { it == "Cloud unreachable" } }
        run.waitFor("connected message") { texts(dashboard.window.decorView).firstOrNull { it == dashboard.getString(R.string.connected) } }
    }
}
