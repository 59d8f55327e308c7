package com.galrero.pellarel.views.awaySettings

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Away settings of a location: which of its products go away with it, saved to the cloud. */
@RunWith(RobolectricTestRunner::class)
class AwaySettingsTest {

    private val run = AppRun()

    private fun RecyclerView.row(i: Int) = run.waitFor("row $i") { takeIf { childCount > i }?.getChildAt(i) }

    @Test
    fun aProductSetToGoAwayWithItsLocationIsSaved() {
        val token = run.signedIn("away@example.com")
        val locationId = run.code("createLocation", token, """{"name":"Home","street":"1 Main St","zipcode":"12345"}""")
            .getAsJsonObject("results")["location_id"].asString
        val serial = run.code("createNewDevice", token, """{"location_id":"$locationId","product_type":"WH"}""")
            .getAsJsonObject("results")["serial_number"].asString
        // the products' screen templates the cloud hands out with the user's data: the location's away value
        run.cloud.state.setProductTemplates(JsonParser.parseString("""{"locationDetail":{"away":{"name":"is_away","title":"Away"}}}""").asJsonObject)
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        run.waitFor("stored location", 90) { FileLocalStorage(run.app).getLocationData().results.locations.takeIf { l -> l.size == 1 && l[0].itemId == locationId } }

        val screen = run.show(Intent(dashboard, AwaySettingsActivity::class.java), AwaySettingsActivity::class.java)
        val locations = run.waitFor("locations") { screen.supportFragmentManager.findFragmentByTag("AWAY_SETTINGS_FRAGMENT")?.view?.findViewById<RecyclerView>(R.id.locationsContainer) }
        locations.row(0).findViewById<View>(R.id.rightArrowView).performClick()
        val location = run.waitFor("location's products") {
            (screen.supportFragmentManager.findFragmentById(R.id.contentFrame) as? AwaySettingsLocationFragment)?.view
        }
        val product = location.findViewById<RecyclerView>(R.id.awayDeviceList).row(0)
        product.findViewById<SwitchMaterial>(R.id.rawHomeAwayEquipmentSwitch).isChecked = true
        location.findViewById<View>(R.id.saveButton).findViewById<View>(R.id.uikit_rectangle_button).performClick()
        val saved = run.waitFor("saved dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        saved.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val stored = run.code("getUserDataForApp", token, """{"location_only":true}""").getAsJsonObject("results")
            .getAsJsonArray("locations")[0].asJsonObject.getAsJsonArray("away_config").single().asJsonObject
        assertEquals(serial, stored["serial_number"].asString)
    }
}
