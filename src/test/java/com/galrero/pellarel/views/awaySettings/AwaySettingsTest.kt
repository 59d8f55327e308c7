/*
 * Checks the away settings under Robolectric against the cloud that AppRun holds. The first test
 * builds a location with a water heater and a thermostat, switches the water heater out and back
 * in through the screen with a save each time, then reads the location's away_config from the
 * cloud. The second test recreates the activity and counts the restored fragments. The row helper
 * waits for laid-out children, because the lists fill in after the screens start.
 */
package com.galrero.pellarel.views.awaySettings

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.product.Products
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Away settings of a location: which of its products go away with it, saved to the cloud. */
@RunWith(RobolectricTestRunner::class)
class AwaySettingsTest {

    private val run = AppRun()

    /**
     * Waits until the list has more than i laid-out children and returns child i, counted among
     * the rows on screen, not by adapter position.
     */
    private fun RecyclerView.row(i: Int) = run.waitFor("row $i") { takeIf { childCount > i }?.getChildAt(i) }

    @Test
    fun aProductSetToGoAwayWithItsLocationIsSaved() {
        val token = run.signedIn("away@example.com")
        // The location and the water heater are made by direct cloud calls; the heater's serial is
        // kept to compare with away_config.
        val locationId = run.code("createLocation", token, """{"name":"Home","street":"1 Main St","zipcode":"12345"}""")
            .getAsJsonObject("results")["location_id"].asString
        val serial = run.code("createNewDevice", token, """{"location_id":"$locationId","product_type":"WH"}""")
            .getAsJsonObject("results")["serial_number"].asString
        // a thermostat at its own set points and limits
        val thermostat = with(Products) { run.product(token, locationId, "HVAC",
            """"@HEATSETPOINT":{"value":68,"constraints":{"lowerLimit":50,"upperLimit":90}},"@COOLSETPOINT":{"value":76,"constraints":{"lowerLimit":60,"upperLimit":92}}""") }
        // the products' screen templates the cloud hands out with the user's data (the location's away value, the products' values)
        Products.templates(run)
        run.prefs.setTemperatureDisplayUnit("Fahrenheit")
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        // Waits until local storage holds exactly one location and it is the one created above.
        run.waitFor("stored location", 90) { FileLocalStorage(run.app).getLocationData().results.locations.takeIf { l -> l.size == 1 && l[0].itemId == locationId } }

        val screen = run.show(Intent(dashboard, AwaySettingsActivity::class.java), AwaySettingsActivity::class.java)
        val locations = run.waitFor("locations") { screen.supportFragmentManager.findFragmentByTag("AWAY_SETTINGS_FRAGMENT")?.view?.findViewById<RecyclerView>(R.id.locationsContainer) }
        run.press(locations.row(0).findViewById<View>(R.id.rightArrowView))
        // The location's products open in the content frame as an AwaySettingsLocationFragment;
        // its view is used from then on.
        val location = run.waitFor("location's products") {
            (screen.supportFragmentManager.findFragmentById(R.id.contentFrame) as? AwaySettingsLocationFragment)?.view
        }
        val product = location.findViewById<RecyclerView>(R.id.awayDeviceList).row(0)
        val switch = product.findViewById<SwitchMaterial>(R.id.rawHomeAwayEquipmentSwitch)
        val save = location.findViewById<View>(R.id.saveButton).findViewById<View>(R.id.uikit_rectangle_button)
        // Save is enabled only after a change, so the press waits for it, and every save ends with
        // a dialog that must be confirmed.
        fun saved() {
            run.press(run.waitFor("save enabled") { save.takeIf { it.isEnabled } })
            run.press(run.waitFor("saved dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(AlertDialog.BUTTON_POSITIVE))
        }
        // every product starts in the location's away settings (Save stays off until a change): the water heater is taken
        // out and saved, then set to go away again and saved
        assertEquals(true, switch.isChecked)
        // Unchecking and saving, then checking again and saving, leaves the switch where it
        // started, but each state is written to the cloud once.
        run.press(switch)
        saved()
        run.press(switch)
        saved()

        // away_config entries are keyed by serial number; associateBy keeps the last entry if a
        // serial repeats.
        val stored = run.code("getUserDataForApp", token, """{"location_only":true}""").getAsJsonObject("results")
            .getAsJsonArray("locations")[0].asJsonObject.getAsJsonArray("away_config").associateBy { it.asJsonObject["serial_number"].asString }
        // Both products are in away_config, the water heater because it was switched back in.
        assertEquals(setOf(serial, thermostat), stored.keys)
        // the thermostat's away values start from its own set points
        assertEquals(68 to 76, stored.getValue(thermostat).asJsonObject.let { it["heat_set_point"].asInt to it["cool_set_point"].asInt })
    }

    @Test
    fun aTurnedScreenKeepsOneAwaySettingsList() {
        run.signedIn("away-turned@example.com")
        // setup takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(AwaySettingsActivity::class.java, Intent(run.app, AwaySettingsActivity::class.java)).setup()
        run.waitFor("away settings") { controller.get().supportFragmentManager.findFragmentByTag("AWAY_SETTINGS_FRAGMENT")?.view }
        // the screen turned: the list restored with it stays the only one, on its one back-stack entry
        controller.recreate()
        val screen = controller.get()
        run.waitFor("away settings again") { screen.supportFragmentManager.findFragmentByTag("AWAY_SETTINGS_FRAGMENT")?.view }
        // The restored fragment must not be joined by a second one.
        assertEquals(1, screen.supportFragmentManager.fragments.count { it is AwaySettingsFragment })
        assertEquals(1, screen.supportFragmentManager.backStackEntryCount)
    }
}
