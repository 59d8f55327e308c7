/*
 * Runs the dashboard against the cloud with two locations, Cabin with one water-heater product and
 * Home with two. It checks which location is shown first, how the picker changes it and where the
 * drawer entries lead. The picker is a separate activity, and its result is handed back to the
 * dashboard by hand through the dashboard's shadow, both for a cancel and for a pick. Product
 * titles are read from the dashboard's recycler rows and waited on until the expected location
 * name and product count appear together.
 */
package com.galrero.pellarel.views.location

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.accountSharing.openMenuEntry
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.locationSetting.LocationMenuSettingsActivity
import com.galrero.pellarel.views.product.Products
import com.galrero.pellarel.views.product.Products.location
import com.galrero.pellarel.views.product.Products.product
import com.galrero.pellarel.views.product.Products.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dashboard lists the locations and the selected one's products; the picker changes the location; the drawer's entries start their screens. */
@RunWith(RobolectricTestRunner::class)
class LocationsAndDrawerTest {

    private val run = AppRun()

    /**
     * Titles of the product rows; mapNotNull drops rows that have no whDeviceTitle view instead of
     * counting them.
     */
    private fun titles(dashboard: Activity) =
        rows(dashboard.findViewById<RecyclerView>(R.id.productRecyclerView)).mapNotNull { it.findViewById<TextView>(R.id.whDeviceTitle)?.text?.toString() }

    @Test
    fun locationsWithTheirProductsArePickedAndTheDrawerStartsItsScreens() {
        val token = run.signedIn("places@example.com")
        Products.templates(run)
        val cabin = run.location(token, "Cabin")
        val home = run.location(token, "Home")
        run.product(token, cabin, "WH", """"@SETPOINT":120""")
        run.product(token, home, "WH", """"@SETPOINT":110""")
        run.product(token, home, "WH", """"@SETPOINT":100""")
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)

        // the first location by name is shown with its one product
        val selected = dashboard.findViewById<TextView>(R.id.locationSelectionTxt)
        // Both conditions sit in one takeIf, so the wait cannot end on a product list that does
        // not belong to the location name shown.
        run.waitFor("Cabin with its product") { titles(dashboard).takeIf { selected.text.toString() == "Cabin" && it.size == 1 } }

        // the picker lists both; backing out keeps the location, picking the second shows Home and its two products
        fun picker(): Pair<Intent, LocationSelectionActivity> {
            run.press(dashboard.findViewById<android.view.View>(R.id.locationHolder))
            val pick = run.nextScreen(dashboard)
            return pick to run.show(pick, LocationSelectionActivity::class.java)
        }
        // Robolectric does not route one activity's result to another, so the picker's result code
        // and intent are passed to the dashboard as onActivityResult would receive them.
        fun answer(pick: Intent, picker: Activity) = shadowOf(dashboard).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val (back, unpicked) = picker()
        val names = rows(unpicked.findViewById(R.id.locationList)).map { it.findViewById<TextView>(R.id.locationName).text.toString() }
        assertEquals(listOf("Cabin", "Home"), names)
        // Finishing without setResult leaves the result code canceled, and the dashboard answers
        // that by keeping Cabin.
        unpicked.finish()
        answer(back, unpicked)
        run.waitFor("no change") { selected.text.toString().takeIf { it == "Cabin" } }
        val (pick, picker) = picker()
        // Row 1 is Home, the second name in the order checked above; pressing it finishes the
        // picker with its result.
        run.press(rows(picker.findViewById(R.id.locationList))[1])
        assertTrue(picker.isFinishing)
        answer(pick, picker)
        run.waitFor("Home with its two products") { titles(dashboard).takeIf { selected.text.toString() == "Home" && it.size == 2 } }

        // the drawer: its entries start their screens
        assertEquals(LocationMenuSettingsActivity::class.java.name, openMenuEntry(run, dashboard, R.string.LOCATION_PRODUCTS).component?.className)
        val profile: Intent = openMenuEntry(run, dashboard, R.string.Your_Profile)
        // getIntExtra defaults to 0, so a value of 1 proves the drawer set the extra rather than
        // leaving it out.
        assertEquals(1, profile.getIntExtra("REQUEST_ACCOUNT_NAVIGATION", 0))
    }
}
