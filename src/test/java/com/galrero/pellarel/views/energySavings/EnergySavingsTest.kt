/*
 * Drives the energy-savings screens end to end under Robolectric. A signed-in user has one located
 * product, and the utility offers two programs, only one of them to that product's model. The
 * feature flag is written into the app's flag store after the splash screen and before the
 * dashboard is shown. The test goes through explore, program details, consent, terms and a
 * confirmation dialog, then checks the cloud's enrolment record. It then reopens the screen,
 * disconnects the enrolment from my programs and waits for it to vanish. Every helper shares the
 * one AppRun, so all polling sees the same app and cloud.
 */
package com.galrero.pellarel.views.energySavings

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.views.accountSharing.openMenuEntry
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Energy-savings programs from the dashboard's menu: explore, sign up, my programs and opting out, against the cloud stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the programs list stands below the location and the program buttons
class EnergySavingsTest {

    /**
     * One AppRun per test instance holds the app, the cloud state and the helpers, so every helper
     * below acts on the same session.
     */
    private val run = AppRun()

    /**
     * Opens the dashboard menu's energy-savings entry and waits for the EnergySavingsActivity it
     * starts. It is called twice because the first screen is finished after sign-up.
     */
    private fun energySavings(dashboard: DashboardActivity): EnergySavingsActivity =
        run.show(openMenuEntry(run, dashboard, R.string.energy_savings), EnergySavingsActivity::class.java)

    /** The first row of the list that [screen] shows in [list] once it is filled. */
    private fun firstRow(screen: EnergySavingsActivity, fragment: Class<*>): View = run.waitFor("row of ${fragment.simpleName}") {
        // Polls until a fragment of the given class has a view with a myProgramsList recycler
        // holding exactly one item, and only then takes row 0. A count of 0 or 2 keeps waiting, so
        // the setup must leave one program for this product. The explore and my-programs fragments
        // are both found through this same list id.
        screen.supportFragmentManager.fragments.firstOrNull { fragment.isInstance(it) }?.view
            ?.findViewById<RecyclerView>(R.id.myProgramsList)?.takeIf { it.adapter?.itemCount == 1 }?.findViewHolderForAdapterPosition(0)?.itemView
    }

    /**
     * The given id names a wrapper whose pressable child is uikit_rectangle_button; waitFor
     * retries until both views exist.
     */
    private fun button(screen: EnergySavingsActivity, id: Int): View = run.waitFor("button") {
        screen.findViewById<View>(id)?.findViewById<View>(R.id.uikit_rectangle_button)
    }

    /**
     * Reads the user's data through the cloud function, keeps the enrolled_programs entries for
     * this location and flattens their programs arrays. An empty result means the location has no
     * enrolment left.
     */
    private fun enrolments(token: String, locationId: String) = run.code("getUserDataForApp", token).getAsJsonObject("results")
        .getAsJsonObject("drPrograms").getAsJsonArray("enrolled_programs")
        .filter { it.asJsonObject["location_id"].asString == locationId }.flatMap { it.asJsonObject.getAsJsonArray("programs") }

    @Test
    fun exploreSignUpThenOptOutInMyPrograms() {
        val token = run.signedIn("saver@example.com")
        val locationId = run.locationWithProduct(token)
        // Asks for locations only and takes the first location's first equipment entry; its
        // serial, type and MAC are used to seed the cloud and to match the enrolment later.
        val product = run.code("getUserDataForApp", token, """{"location_only":true}""").getAsJsonObject("results")
            .getAsJsonArray("locations")[0].asJsonObject.getAsJsonArray("equiptments")[0].asJsonObject
        // the product reports its model; the utility offers a program to that model and one to another
        run.cloud.state.report(product["serial_number"].asString, JsonObject().apply { add("@TYPE", product["product_type"]) })
        // The card template gives water heater cards a display name and a connected status, so the
        // dashboard can draw the product.
        run.cloud.state.setProductTemplates(JsonParser.parseString("""{"iconBaseURL":"","user_product":[],""" +
            """"waterHeaterCard":{"displayName":{"name":"@NAME"},"connectedStatus":{"name":"connected"}}}""").asJsonObject)
        // Only this program's model matches the product's type, so explore shows one row, which
        // firstRow requires.
        val programId = run.cloud.state.addProgram("Peak Saver", product["product_type"].asString)
        run.cloud.state.addProgram("Heat Pump Rebate", "another-model")
        // The splash screen's next intent is kept but not shown yet; the flag below goes into the
        // store named after the environment label before the dashboard starts.
        val start = run.nextScreen(run.splash())
        // the flag that offers the programs, in the flag store of the environment the app chose
        run.app.getSharedPreferences("LaunchDarkly-YOUR_LD_MOBILE_KEY_" + run.prefs.label.uppercase().replace(' ', '_'), 0).edit()
            .putString("Pellarel-EnergySavings-EnrolledZipcodes", """{"allZipcodesAllowed":true,"allowedZipcodes":[]}""").commit()
        val dashboard = run.show(start, DashboardActivity::class.java)
        run.loaded(dashboard)
        // Waits until FileLocalStorage holds at least one location before the menu entry is
        // opened.
        run.waitFor("stored locations") { FileLocalStorage(run.app).getLocationData().results.locations.takeIf { it.isNotEmpty() } }

        // explore lists the one program for this product; its details lead to the sign-up
        val screen = energySavings(dashboard)
        // Presses the card of the single explore row to open the program's details, whose sign-up
        // button is pressed next.
        run.press(firstRow(screen, ExploreProgramFragment::class.java).findViewById(R.id.programCard))
        run.press(button(screen, R.id.btnSignUpNow))

        // continuing needs the consent first; then the terms, and the cloud enrols the product
        val proceed = button(screen, R.id.btnContinue)
        // Continue stays disabled until the consent checkbox is pressed.
        assertFalse(proceed.isEnabled)
        run.press(screen.findViewById<CheckBox>(R.id.cbAllow))
        run.press(proceed)
        val agree = button(screen, R.id.btnIAgree)
        // takeIf yields null while the button is disabled, so waitFor keeps polling until the
        // terms count as read.
        run.waitFor("terms read") { agree.isEnabled.takeIf { it } }
        run.press(agree)
        // Presses the positive button of the confirmation dialog; dialog() waits until one is
        // showing.
        run.press(dialog().getButton(AlertDialog.BUTTON_POSITIVE))
        // single() fails on zero or on more than one enrolment, so exactly one must exist for this
        // location.
        val enrolled = enrolments(token, locationId).single().asJsonObject
        assertEquals(programId, enrolled["program_id"].asString)
        // The enrolment is tied to the product through its MAC address.
        assertEquals(product["mac_address"].asString, enrolled.getAsJsonObject("equipment")["mac_address"].asString)
        // Finishing this screen makes the next energySavings call open a fresh one.
        screen.finish()

        // my programs lists the enrolment; disconnecting it, confirmed twice, opts the product out
        val mine = energySavings(dashboard)
        // Switches to the my-programs tab, whose list firstRow then waits for.
        run.press(mine.findViewById(R.id.myPrograms))
        run.press(firstRow(mine, MyProgramsFragment::class.java).findViewById(R.id.disconnectButton))
        // Two confirmations in a row; each press waits for the latest showing AlertDialog, so the
        // second waits for the next dialog to appear.
        repeat(2) { run.press(dialog().getButton(AlertDialog.BUTTON_POSITIVE)) }
        // The opt-out reaches the cloud after the dialogs close, so the check polls until the
        // location's programs list is empty.
        run.waitFor("opted out") { enrolments(token, locationId).takeIf { it.isEmpty() } }
    }

    /**
     * Takes ShadowDialog's most recent dialog only if it is an AlertDialog that is still showing;
     * otherwise the wait continues.
     */
    private fun dialog() = run.waitFor("dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
}
