/*
 * Drives the dashboard under Robolectric to check the location's Home/Away header and a product's
 * own away dialog. Each test signs in, creates a location and a water heater with run.code calls,
 * and opens the dashboard from the splash screen. It then presses views and reads the product's
 * "@AWAY" entry back from run.cloud.state to see what was sent. The MQTT steps call run.connected
 * on the LocationFragment's mqttConnectionManager before any press. The header helper waits for a
 * laid-out product card, so the header it returns belongs to a loaded list.
 */
package com.galrero.pellarel.views.product

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.product.Products.location
import com.galrero.pellarel.views.product.Products.product
import com.galrero.pellarel.views.product.Products.rows
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The location's Home/Away header: without away settings it only says so; with them it sends the location away and home over MQTT. */
@RunWith(RobolectricTestRunner::class)
class HomeAwayJobTest {

    private val run = AppRun()

    /**
     * Waits for a product list that already holds a water heater card (whCardView) and returns the
     * first row's location_frame. Before the card shows, takeIf yields null, so no header is
     * handed back from a list that is still empty.
     */
    private fun header(dashboard: DashboardActivity) = run.waitFor("home/away header over the product") {
        rows(dashboard.findViewById<RecyclerView>(R.id.productRecyclerView)).takeIf { row -> row.any { it.findViewById<View>(R.id.whCardView) != null } }
            ?.firstNotNullOfOrNull { it.findViewById<View>(R.id.location_frame) } }

    @Test
    fun theHeaderSwitchesTheLocationAwayAndHome() {
        val token = run.signedIn("away@example.com")
        Products.templates(run)
        val home = run.location(token, "Home")
        val serial = run.product(token, home, "WH")
        // Reads the product's current "@AWAY" as a Boolean on each call. It is null while the
        // entry is absent, which the first check relies on to show that nothing was sent.
        val away = { run.cloud.state.product(serial)!!["@AWAY"]?.asBoolean }

        // away settings not set up yet: a notice, nothing sent
        val first = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        run.press(header(first))
        val notice = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)
        assertEquals(first.getString(R.string.away_settings_have_not_been_setup), notice.text.toString())
        assertEquals(null, away())

        // Gives the location a home_away entry with an empty equipment list, and then opens the
        // dashboard afresh, so the next press is made on a screen started after the change.
        run.code("configureAway", token, """{"home_away":[{"location_id":"$home","equipments":[]}]}""")
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        val screen = dashboard.supportFragmentManager.findFragmentById(R.id.container_dashboard) as com.galrero.pellarel.views.location.LocationFragment
        // The press is made only after the connection is reported up, so the away command has a
        // connection to go out on.
        run.connected(screen.mqttConnectionManager)
        run.press(header(dashboard))
        // takeIf turns false into null, so the wait ends only once "@AWAY" reads true at the
        // cloud.
        run.waitFor("location away") { away()?.takeIf { it } }
        // the reported location state turns the header, and the next tap brings the location home
        run.waitFor("away header") { header(dashboard).findViewById<View>(R.id.location_image).takeIf { shadowOfImage(it) == R.drawable.ic_away_mode_out } }
        run.press(header(dashboard))
        // This wait needs "@AWAY" present and false; a null entry does not end it.
        run.waitFor("location home") { away()?.takeIf { !it } }
    }

    /** A product away on its own (a number) while its location is home: its dialog, once confirmed, sends the dialog's value to the away entry. */
    @Test
    fun confirmingAProductsAwayDialogBringsItHome() {
        val token = run.signedIn("productaway@example.com")
        // Instead of calling Products.templates, the same file is loaded and changed before it is
        // set. An "away" field naming "@AWAY" is added to the water heater card.
        val templates = JsonParser.parseString(Products::class.java.getResource("templates.json")!!.readText()).asJsonObject
        templates.getAsJsonObject("waterHeaterCard").add("away", JsonParser.parseString("""{"name":"@AWAY"}"""))
        run.cloud.state.setProductTemplates(templates)
        // The product comes on line with "@AWAY" as the number 1 and a dialog constraint whose
        // entry carries the value 0, the value the confirm is expected to send.
        val serial = run.product(token, run.location(token, "Home"), "WH",
            """"@AWAY":{"value":1,"constraints":{"dialog":[{"value":0,"title":"Away","message":"Bring the water heater home?"}]}}""")
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        val screen = dashboard.supportFragmentManager.findFragmentById(R.id.container_dashboard) as com.galrero.pellarel.views.location.LocationFragment
        run.connected(screen.mqttConnectionManager)
        val products = dashboard.findViewById<RecyclerView>(R.id.productRecyclerView)
        run.press(run.waitFor("product card") { rows(products).firstNotNullOfOrNull { it.findViewById<View>(R.id.whCardView) } })

        // Only an AlertDialog that is still showing counts, so a dialog already dismissed does not
        // end the wait.
        val dialog = run.waitFor("away dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // Title and message are read before the positive button is pressed, while the dialog is
        // still up; the asserts on them come last.
        val title = dialog.findViewById<TextView>(R.id.alertTitle)!!.text.toString()
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        run.press(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // Here "@AWAY" is an object with a value field, unlike the plain Boolean of the first
        // test. The wait is given 15 as its second argument and ends when value reads 0.
        run.waitFor("product home (@AWAY 0) at the cloud", 15) {
            run.cloud.state.product(serial)!!["@AWAY"].asJsonObject["value"].takeIf { it.asInt == 0 } }
        assertEquals("Away", title)
        assertEquals("Bring the water heater home?", message)
    }

    /**
     * Returns the resource id Robolectric recorded for the ImageView's drawable; the cast throws
     * for any view that is not an ImageView.
     */
    private fun shadowOfImage(view: View) =
        org.robolectric.Shadows.shadowOf((view as android.widget.ImageView).drawable).createdFromResId
}
