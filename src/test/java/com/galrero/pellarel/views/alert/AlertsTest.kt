/*
 * Runs the alert screens end to end under Robolectric against the cloud that AppRun holds. Each
 * test raises alerts straight on the cloud state, opens them from the dashboard's bell or from a
 * product card, then checks every read, forward and clear on screen and in the cloud through
 * run.code. The private helpers share the lateinit token, so each test must sign in before it
 * calls alerts() or serial(). The two list tests call Products.templates before signing in.
 */
package com.galrero.pellarel.views.alert

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.alert.AlertResultsItem
import com.galrero.pellarel.views.accountSetting.AccountSettingActivity
import com.galrero.pellarel.views.custom.UIKitNotificationIndicator
import com.galrero.pellarel.views.product.Products
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The alerts that a location's products raise in the cloud: the lists of the location and of a product, an alert's details. */
@RunWith(RobolectricTestRunner::class)
class AlertsTest {

    private val run = AppRun()
    /**
     * Set by each test from run.signedIn; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    /**
     * The alertList results object holds one array per key, and flatMap joins all of them and
     * drops the keys. For example, two alerts under one key and one under another give a list of
     * three.
     */
    private fun alerts(): List<JsonObject> = run.code("dynamicAction", token, """{"ACTION":"alertList"}""")
        .getAsJsonObject("results").entrySet().flatMap { it.value.asJsonArray.map { a -> a.asJsonObject } }

    /**
     * Takes the serial of the first product of the first location, so at least one location with
     * one product must exist or the index throws.
     */
    private fun serial() = run.code("getUserDataForApp", token, """{"location_only":true}""").getAsJsonObject("results")
        .getAsJsonArray("locations")[0].asJsonObject.getAsJsonArray("equiptments")[0].asJsonObject["serial_number"].asString

    /**
     * The latest dialog must be an AlertDialog, or the cast throws ClassCastException.
     */
    private fun dialog(which: Int) = run.press((ShadowDialog.getLatestDialog() as AlertDialog).getButton(which))

    /** [list] once the screen has laid out its rows. */
    private fun <T : ViewGroup> laidOut(list: T): T = run.waitFor("rows") { list.takeIf { it.childCount > 0 } }

    @Test
    fun locationAlertsReadForwardClearAndClearAll() {
        // Templates go in before sign-in, as in every test here that shows product cards.
        Products.templates(run)
        token = run.signedIn("alerts@example.com")
        run.locationWithProduct(token)
        val serial = serial()
        // raiseAlert returns the new alert's id, which is kept to find this alert again in the
        // list and in the cloud.
        val leak = run.cloud.state.raiseAlert(serial, "L01", "Leak detected", "critical")
        run.cloud.state.raiseAlert(serial, "T02", "Tank too hot", "warning")
        run.code("createContractor", token, """{"name":"Bo Plumbing","email":"bo@example.com","expertise":["WH"]}""")
        val dashboard = run.dashboard()
        run.connected(run.locations(dashboard)!!.mqttConnectionManager) // the bell's count follows the products' reports
        val indicator = dashboard.findViewById<UIKitNotificationIndicator>(R.id.notificationIndicator)
        // With a null count the wait ends once the badge is GONE; otherwise the badge must be
        // shown and carry exactly that text, for example "2" for the two unread alerts.
        fun badge(count: String?) = run.waitFor("alert badge ${count ?: "hidden"}") {
            indicator.binding.alertBadge.takeIf { if (count == null) it.visibility == View.GONE else it.isShown && it.text.toString() == count }
        }
        badge("2")

        run.press(indicator.binding.indicatorLayout)
        val screen = run.show(run.nextScreen(dashboard), AlertActivity::class.java)
        val list = run.waitFor("the location's alerts") {
            screen.findViewById<ExpandableListView>(R.id.locationAlertExpandableListView)?.takeIf { it.expandableListAdapter?.groupCount == 1 }
        }
        assertEquals(2, list.expandableListAdapter.getChildrenCount(0))
        // Child order is not fixed. The group header takes flat position 0, so child it-1 sits at
        // flat position it: if the leak alert is child 1, the search stops at it=2 and position is
        // 2.
        val position = (1..2).first { (list.expandableListAdapter.getChild(0, it - 1) as AlertResultsItem).alertId == leak }
        // getChildAt counts only the rows on screen, so the flat position is shifted by the first
        // visible one.
        val row = run.waitFor("the alert's row") { run.drawn(list.getChildAt(position - list.firstVisiblePosition)) }
        assertEquals("just now", row.findViewById<TextView>(R.id.itemAlertTime).text.toString())
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        // Opening the alert marks it read in the cloud, which drops the badge from 2 to 1.
        run.waitFor("alert read") { alerts().single { it["alert_id"].asString == leak }.takeIf { !it["is_unread"].asBoolean } }
        badge("1")

        // forwarding needs the user's full name: without it the account settings open first
        val forward = run.waitFor("alert details") { screen.findViewById<View>(R.id.forwardToContractor) }.findViewById<View>(R.id.uikit_rectangle_button)
        run.press(forward)
        // With no name stored, the press opens account settings rather than the contractor
        // chooser.
        assertEquals(AccountSettingActivity::class.java.name, run.nextScreen(screen).component?.className)
        // With both names stored, the same button now opens the chooser dialog.
        run.prefs.apply { setUserFirstName("Ann"); setUserLastName("Smith") }
        run.press(forward)
        // The chooser's list is taken from the latest dialog once it exists, then laidOut waits
        // until it has rows.
        val contractors = laidOut(run.waitFor("contractor chooser", 10) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<RecyclerView>(R.id.rv) })
        // Position 0 is the only contractor this test created.
        run.press(contractors.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.contractorName))
        dialog(DialogInterface.BUTTON_POSITIVE)
        // The next screen is a chooser that wraps the e-mail in EXTRA_INTENT; the recipient is the
        // chosen contractor's address and the subject carries the alert's text.
        val email = run.nextScreen(screen).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("bo@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals(true, email.getStringExtra(Intent.EXTRA_SUBJECT)?.contains("Leak detected"))

        // clear this alert, then all of them from the list's toolbar
        run.press(screen.findViewById<TextView>(R.id.tvClearAlert))
        dialog(DialogInterface.BUTTON_POSITIVE)
        // Of the two alerts only the other one is left.
        run.waitFor("alert cleared") { alerts().takeIf { it.size == 1 } }
        run.waitFor("the list again") { screen.findViewById<ExpandableListView>(R.id.locationAlertExpandableListView)?.takeIf { it.expandableListAdapter?.getChildrenCount(0) == 1 } }
        run.press(screen.findViewById<View>(R.id.includeHeaderSkip))
        // Clearing all needs the same confirmation as clearing one.
        dialog(DialogInterface.BUTTON_POSITIVE)
        run.waitFor("all alerts cleared") { alerts().takeIf { it.isEmpty() } }
        // With no unread alerts left the badge is GONE.
        badge(null)
        // with no alerts the bell still shows and opens the alerts
        run.press(indicator.binding.indicatorLayout)
        assertEquals(AlertActivity::class.java.name, run.nextScreen(dashboard).component?.className)
    }

    @Test
    fun productAlertsReadAndClear() {
        Products.templates(run)
        token = run.signedIn("product-alerts@example.com")
        // running products: a card shows its alert icon only while its product runs
        val home = with(Products) { run.location(token, "Home") }
        // Both products run, so each card can show its alert icon; each product gets one alert.
        val first = with(Products) { run.product(token, home, "WH", """"@RUNNING":true""") }
        val other = with(Products) { run.product(token, home, "WH", """"@RUNNING":true""") }
        val alert = run.cloud.state.raiseAlert(first, "L01", "Leak detected", "critical")
        run.cloud.state.raiseAlert(other, "T02", "Tank too hot", "warning")
        val dashboard = run.dashboard()

        val products = dashboard.findViewById<RecyclerView>(R.id.productRecyclerView)
        val card = run.waitFor("the product's card") {
            // A row whose bindingAdapterPosition is negative is skipped, and so is a row without
            // the icon; the first remaining row is pressed.
            Products.rows(products).firstOrNull { row -> products.getChildViewHolder(row).bindingAdapterPosition.let { it >= 0 && row.findViewById<View>(R.id.whNotificationIcon) != null } }
        }
        run.press(card.findViewById<View>(R.id.whNotificationIcon))
        val screen = run.show(run.nextScreen(dashboard), AlertActivity::class.java)
        // The screen lists only the pressed product's alerts, so the count is 1 although two
        // alerts exist.
        val list = run.waitFor("the product's alerts") { screen.findViewById<RecyclerView>(R.id.alert_list_recycler_view)?.takeIf { it.adapter!!.itemCount > 0 } }
        assertEquals(1, list.adapter!!.itemCount)
        val row = laidOut(list).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("just now", row.findViewById<TextView>(R.id.itemAlertTime).text.toString())
        run.press(row)
        run.waitFor("alert read") { alerts().firstOrNull { it["alert_id"].asString == alert }?.takeIf { !it["is_unread"].asBoolean } }
        run.press(run.waitFor("alert details") { screen.findViewById<TextView>(R.id.tvClearAlert) })
        // Cancel dismisses the dialog without clearing, so the clear is pressed again and
        // confirmed.
        dialog(DialogInterface.BUTTON_NEGATIVE)
        run.press(screen.findViewById<TextView>(R.id.tvClearAlert))
        dialog(DialogInterface.BUTTON_POSITIVE)
        run.waitFor("alert cleared") { alerts().takeIf { a -> a.none { it["alert_id"].asString == alert } } }
        // The one alert left belongs to the other product.
        assertEquals(other, alerts().single()["serial_number"].asString)
    }

    /** The prompt to verify the e-mail address before alerts go out by e-mail, as the alert screen's entry opens it. */
    @Test
    fun verifyEmailPrompt() {
        // The token and phone flag are written straight to prefs, and no dashboard is shown before
        // the alert screen.
        run.prefs.apply { setUserToken(run.signUp("unverified@example.com")); setIsUserPhoneAuthenticate(true) }
        val screen = run.show(Intent(run.app, AlertActivity::class.java)
            .putExtra(AlertActivity.EXTRA_ALERT_TYPE, AlertActivity.EXTRA_EMAIL_VERIFY_ALERT_DETAILS), AlertActivity::class.java)
        // The alert type in the intent makes the screen hold exactly one fragment, the e-mail
        // prompt.
        run.waitFor("the prompt") { screen.supportFragmentManager.fragments.singleOrNull() as? AlertVerifyEmailFragment }
        assertEquals(screen.getString(R.string.a104_wifi_module_communicator), screen.findViewById<TextView>(R.id.includeHeaderTitle).text.toString())
        // The location list is absent because the screen shows the prompt instead.
        assertEquals(null, screen.findViewById<View>(R.id.locationAlertExpandableListView))
    }
}
