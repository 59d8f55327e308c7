/*
 * Exercises the location settings reached from the dashboard drawer: listing locations, renaming
 * and swiping away a product, editing a location's name and address, and removing a location, each
 * checked against the cloud's user data. HostGeocoder is installed as the Geocoder shadow for the
 * whole class, and its shared places map decides which addresses resolve. The helpers wait for
 * rows to be laid out, for the latest alert dialog and for the blocking progress fragment to
 * close, so each step starts only after the previous save or reload has finished. The steps build
 * on one another and must run in the written order.
 */
package com.galrero.pellarel.views.locationSetting

import android.app.Activity
import android.content.DialogInterface
import android.location.Address
import android.location.Geocoder
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.accountSharing.openMenuEntry
import com.galrero.pellarel.views.custom.dialog.BlockingProgressFragment
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The host's geocoder: it knows the places a test gives it. */
@Implements(Geocoder::class)
class HostGeocoder {
    /**
     * The map lives in a companion object, so every Geocoder instance and every test in the same
     * process sees the same map; nothing in this file removes entries from it.
     */
    companion object {
        val places = mutableMapOf<String, Pair<Double, Double>>()
    }

    /**
     * Matches by prefix, so a key matches any queried name that starts with it: "9 Lake Rd" also
     * answers "9 Lake Rd, City". An unknown name gives an empty list, and at most max results are
     * returned.
     */
    @Implementation
    protected fun getFromLocationName(name: String, max: Int): List<Address> =
        places.filterKeys { name.startsWith(it) }.values.take(max)
            .map { (lat, lon) -> Address(Locale.US).apply { latitude = lat; longitude = lon } }
}

/** Drawer > Locations: the list, a location's products (rename, remove), its name and address, and its removal. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostGeocoder::class])
class LocationSettingsJobTest {

    private val run = AppRun()

    private fun <T : Activity> open(from: Activity, type: Class<T>) = run.show(run.nextScreen(from), type)

    /**
     * A RecyclerView only has holders for laid-out positions, so the row is scrolled to and looked
     * up again until its holder exists.
     */
    private fun row(list: RecyclerView, position: Int): View = run.waitFor("row $position") {
        list.scrollToPosition(position)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /**
     * Reads every location of the signed-in user as a JSON object, so the checks see the cloud's
     * state rather than the screen's.
     */
    private fun locations(token: String) = run.code("getUserDataForApp", token, """{"location_only":true}""")
        .getAsJsonObject("results").getAsJsonArray("locations").map { it.asJsonObject }

    /**
     * Waits for the most recent dialog to be a showing AlertDialog, then presses the given button,
     * the positive one by default.
     */
    private fun confirm(button: Int = DialogInterface.BUTTON_POSITIVE) = run.press(run.waitFor("dialog") {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
    }.getButton(button))

    /** The screen's blocking progress (save or removal, then the user data fetched again) is closed: the user can act again. */
    private fun settled(screen: FragmentActivity) = run.waitFor("progress closed") {
        // The progress fragment is looked up by its tag as a child of each top-level fragment;
        // takeIf keeps the wait going while any one of them still holds it.
        screen.supportFragmentManager.fragments.none { it.childFragmentManager.findFragmentByTag(BlockingProgressFragment.TAG) != null }.takeIf { it }
    }

    /** Swipes [row] of its list to the left with the user's finger. */
    private fun swipeLeft(row: View) {
        run.waitFor("row shown") { run.drawn(row) }
        // All events share this down time, as the events of one gesture must; each later event is
        // 10 ms further on.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, step: Int) = MotionEvent.obtain(down, down + 10L * step, action, x, row.top + row.height / 2f, 0)
            .let { (row.parent as View).dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, row.width * 0.9f, 0)
        // Eight moves of a tenth of the width each: step 1 is at 0.8 of the width and step 8 at
        // 0.1, so the finger travels 0.8 of the row to the left.
        for (step in 1..8) touch(MotionEvent.ACTION_MOVE, row.width * (0.9f - 0.1f * step), step)
        touch(MotionEvent.ACTION_UP, row.width * 0.1f, 9)
    }

    /**
     * The buttons here are wrappers; the press goes to their inner uikit_rectangle_button.
     */
    private fun click(button: View) = run.press(button.findViewById<View>(R.id.uikit_rectangle_button))

    @Test
    fun listRenameReaddressAndRemoveLocationsAndProducts() {
        // Templates whose card shows @NAME, so product rows display the product names that this
        // test changes.
        run.cloud.state.setProductTemplates(JsonParser.parseString("""{"iconBaseURL":"","user_product":[],""" +
            """"waterHeaterCard":{"displayName":{"name":"@NAME"},"connectedStatus":{"name":"connected"}}}""").asJsonObject)
        val token = run.signedIn("places@example.com")
        run.locationWithProduct(token, "Home")
        val cabin = run.locationWithProduct(token, "Cabin")
        // Cabin gets a second device, so it has two products and Home has one.
        run.code("createNewDevice", token, """{"location_id":"$cabin"}""")
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)

        run.waitFor("locations on the dashboard") { dashboard.findViewById<TextView>(R.id.locationSelectionTxt).text.takeIf { it == "Cabin" } }
        val settings = run.show(openMenuEntry(run, dashboard, R.string.LOCATION_PRODUCTS), LocationMenuSettingsActivity::class.java)
        val list = settings.findViewById<RecyclerView>(R.id.recycleView)
        // Three items for two locations: position 0 holds something other than a location, so
        // Cabin, first by name, is row 1.
        run.waitFor("two locations") { list.adapter?.itemCount?.takeIf { it == 3 } }

        // the Cabin (first by name) products: rename one (blank first), remove the other
        run.press(row(list, 1).findViewById<View>(R.id.locationProductItem))
        val details = open(settings, LocationDetailsMenuSettingsActivity::class.java)
        val products = details.findViewById<RecyclerView>(R.id.recycleView)
        // Likewise three items for two products, with the products at rows 1 and 2.
        run.waitFor("two products") { products.adapter?.itemCount?.takeIf { it == 3 } }
        run.press(row(products, 1)) // a product's row opens its rename
        val renameIntent = run.nextScreen(details)
        val rename = run.show(renameIntent, RenameProductActivity::class.java)
        val name = rename.findViewById<EditText>(R.id.nameEditText)
        name.setText(" ")
        // A blank name shows the field error as soon as it is typed, before any save.
        assertNotNull(rename.findViewById<TextInputLayout>(R.id.editInputLayout).error)
        name.setText("Garage")
        click(rename.findViewById(R.id.saveButton))
        // The rename's result is passed back to the details screen through its shadow, since
        // Robolectric does not deliver results between activities.
        shadowOf(details).receiveResult(renameIntent, shadowOf(rename).resultCode, shadowOf(rename).resultIntent)
        run.waitFor("renamed product") { locations(token).single { it["name"].asString == "Cabin" }
            .getAsJsonArray("equiptments").firstOrNull { it.asJsonObject["name"].asString == "Garage" } }
        // Waiting for the progress to close keeps the next press from landing while the reload is
        // still running.
        settled(details)

        // a name over the cloud's limit of 20 is refused with its warning, and the products keep their names
        fun cabinNames() = locations(token).single { it["name"].asString == "Cabin" }.getAsJsonArray("equiptments").map { it.asJsonObject["name"].asString }
        val names = cabinNames()
        run.press(row(products, 1))
        val longIntent = run.nextScreen(details)
        val long = run.show(longIntent, RenameProductActivity::class.java)
        // This name is 23 characters long, three over the limit.
        long.findViewById<EditText>(R.id.nameEditText).setText("Basement Water Heater 2")
        click(long.findViewById(R.id.saveButton))
        shadowOf(details).receiveResult(longIntent, shadowOf(long).resultCode, shadowOf(long).resultIntent)
        // The expected toast text is the string resource formatted with the limit of 20.
        run.waitFor("length warning") { ShadowToast.getTextOfLatestToast()?.takeIf { it == run.app.getString(R.string.name_length_error).format(20) } }
        settled(details)
        // The names were read before the attempt, so an equal list shows that nothing was renamed.
        assertEquals(names, cabinNames())

        swipeLeft(row(products, 2)) // a product is removed by swiping its row away
        // The swipe only asks for the removal; confirm() accepts its dialog.
        confirm()
        run.waitFor("removed product") { locations(token).single { it["name"].asString == "Cabin" }
            .getAsJsonArray("equiptments").takeIf { it.size() == 1 } }
        settled(details)

        // name and address: an address the geocoder does not know is refused, a known one is saved
        run.press(details.findViewById<View>(R.id.includePencilIcon))
        val edit = open(details, LocationSettingsActivity::class.java)
        edit.findViewById<EditText>(R.id.locationNameInput).setText("Lake House")
        edit.findViewById<EditText>(R.id.changeAddressEditText).setText("2 Nowhere Rd")
        click(edit.findViewById(R.id.saveButton))
        // The error appears on the address field because places has no key that matches this
        // address, so the geocoder returns nothing.
        run.waitFor("address refused") { edit.findViewById<TextInputLayout>(R.id.changeAddressInputLayout).error }
        // Registered only now, so the earlier save could not resolve it.
        HostGeocoder.places["9 Lake Rd"] = 44.9 to -93.2
        edit.findViewById<EditText>(R.id.changeAddressEditText).setText("9 Lake Rd")
        click(edit.findViewById(R.id.saveButton))
        // The saved location is found by its new address and must also carry the new name.
        run.waitFor("saved address") { locations(token).firstOrNull { it["address"].asString == "9 Lake Rd" } }
            .let { assertEquals("Lake House", it["name"].asString) }
        // The edit screen closes itself after a successful save.
        run.waitFor("edit screen closed") { edit.isFinishing.takeIf { it } }

        // the location's removal, confirmed in its dialog
        run.press(details.findViewById<View>(R.id.includePencilIcon))
        val remove = open(details, LocationSettingsActivity::class.java)
        run.press(remove.findViewById<View>(R.id.includeTrashIcon))
        confirm()
        // The count is checked first and then the name: the location removed is the one the
        // details screen showed, Cabin.
        run.waitFor("removed location") { locations(token).takeIf { it.size == 1 } }
        assertEquals("Home", locations(token).single()["name"].asString)
    }
}
