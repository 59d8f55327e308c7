package com.galrero.pellarel.views.locationSetting

import android.app.Activity
import android.content.DialogInterface
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.custom.dialog.BlockingProgressFragment
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.dashboard.MenuId
import com.galrero.pellarel.views.dashboard.MenuListAdapter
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
import java.util.Locale

/** The host's geocoder: it knows the places a test gives it. */
@Implements(Geocoder::class)
class HostGeocoder {
    companion object {
        val places = mutableMapOf<String, Pair<Double, Double>>()
    }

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

    private fun row(list: RecyclerView, position: Int): View = run.waitFor("row $position") {
        list.scrollToPosition(position)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun locations(token: String) = run.code("getUserDataForApp", token, """{"location_only":true}""")
        .getAsJsonObject("results").getAsJsonArray("locations").map { it.asJsonObject }

    private fun confirm(button: Int = DialogInterface.BUTTON_POSITIVE) = run.waitFor("dialog") {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
    }.getButton(button).performClick()

    /** The screen's blocking progress (save or removal, then the user data fetched again) is closed: the user can act again. */
    private fun settled(screen: FragmentActivity) = run.waitFor("progress closed") {
        screen.supportFragmentManager.fragments.none { it.childFragmentManager.findFragmentByTag(BlockingProgressFragment.TAG) != null }.takeIf { it }
    }

    private fun click(button: View) = button.findViewById<View>(R.id.uikit_rectangle_button).performClick()

    @Test
    fun listRenameReaddressAndRemoveLocationsAndProducts() {
        run.cloud.state.setProductTemplates(JsonParser.parseString("""{"iconBaseURL":"","user_product":[],""" +
            """"waterHeaterCard":{"displayName":{"name":"@NAME"},"connectedStatus":{"name":"connected"}}}""").asJsonObject)
        val token = run.signedIn("places@example.com")
        run.locationWithProduct(token, "Home")
        val cabin = run.locationWithProduct(token, "Cabin")
        run.code("createNewDevice", token, """{"location_id":"$cabin"}""")
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)

        run.waitFor("locations on the dashboard") { dashboard.findViewById<TextView>(R.id.locationSelectionTxt).text.takeIf { it == "Cabin" } }
        val menu = dashboard.findViewById<RecyclerView>(R.id.menuRecyclerView)
        val entry = (menu.adapter as MenuListAdapter).menuList.indexOfFirst { it.menuId == MenuId.LOCATIONS }
        row(menu, entry).performClick()
        val settings = open(dashboard, LocationMenuSettingsActivity::class.java)
        val list = settings.findViewById<RecyclerView>(R.id.recycleView)
        run.waitFor("two locations") { list.adapter?.itemCount?.takeIf { it == 3 } }

        // the Cabin (first by name) products: rename one (blank first), remove the other
        row(list, 1).findViewById<View>(R.id.locationProductItem).performClick()
        val details = open(settings, LocationDetailsMenuSettingsActivity::class.java)
        val products = details.findViewById<RecyclerView>(R.id.recycleView)
        run.waitFor("two products") { products.adapter?.itemCount?.takeIf { it == 3 } }
        row(products, 1).findViewById<View>(R.id.editIcon).performClick()
        val renameIntent = run.nextScreen(details)
        val rename = run.show(renameIntent, RenameProductActivity::class.java)
        val name = rename.findViewById<EditText>(R.id.nameEditText)
        name.setText(" ")
        assertNotNull(rename.findViewById<TextInputLayout>(R.id.editInputLayout).error)
        name.setText("Garage")
        click(rename.findViewById(R.id.saveButton))
        shadowOf(details).receiveResult(renameIntent, shadowOf(rename).resultCode, shadowOf(rename).resultIntent)
        run.waitFor("renamed product") { locations(token).single { it["name"].asString == "Cabin" }
            .getAsJsonArray("equiptments").firstOrNull { it.asJsonObject["name"].asString == "Garage" } }
        settled(details)

        row(products, 2).findViewById<View>(R.id.trashIcon).performClick()
        confirm()
        run.waitFor("removed product") { locations(token).single { it["name"].asString == "Cabin" }
            .getAsJsonArray("equiptments").takeIf { it.size() == 1 } }
        settled(details)

        // name and address: an address the geocoder does not know is refused, a known one is saved
        details.findViewById<View>(R.id.includePencilIcon).performClick()
        val edit = open(details, LocationSettingsActivity::class.java)
        edit.findViewById<EditText>(R.id.locationNameInput).setText("Lake House")
        edit.findViewById<EditText>(R.id.changeAddressEditText).setText("2 Nowhere Rd")
        click(edit.findViewById(R.id.saveButton))
        run.waitFor("address refused") { edit.findViewById<TextInputLayout>(R.id.changeAddressInputLayout).error }
        HostGeocoder.places["9 Lake Rd"] = 44.9 to -93.2
        edit.findViewById<EditText>(R.id.changeAddressEditText).setText("9 Lake Rd")
        click(edit.findViewById(R.id.saveButton))
        run.waitFor("saved address") { locations(token).firstOrNull { it["address"].asString == "9 Lake Rd" } }
            .let { assertEquals("Lake House", it["name"].asString) }
        run.waitFor("edit screen closed") { edit.isFinishing.takeIf { it } }

        // the location's removal, confirmed in its dialog
        details.findViewById<View>(R.id.includePencilIcon).performClick()
        val remove = open(details, LocationSettingsActivity::class.java)
        remove.findViewById<View>(R.id.includeTrashIcon).performClick()
        confirm()
        run.waitFor("removed location") { locations(token).takeIf { it.size == 1 } }
        assertEquals("Home", locations(token).single()["name"].asString)
    }
}
