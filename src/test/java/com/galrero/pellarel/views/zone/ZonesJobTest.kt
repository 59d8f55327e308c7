/*
 * Tests a zoned HVAC thermostat under Robolectric, with HostBackPress installed as the Activity
 * shadow. The fake cloud gets a thermostat card template and a thermostat with two zones, Den and
 * Loft, and the dashboard is opened. The first part opens the system's detail from its card and
 * checks that zone cards and the rename pencil are drawn, also after a recreate. The second part
 * goes through the drawer's zone settings to the rename screen and checks each rename through
 * getUserDataForApp. The results therefore come from the cloud, not the list. An offline rename at
 * the end checks that the save's progress fragment is removed.
 */
package com.galrero.pellarel.views.zone

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.accountSharing.clickMenuEntry
import com.galrero.pellarel.views.custom.dialog.BlockingProgressFragment
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.equipmentDetail.EquipmentDetailActivity
import com.galrero.pellarel.views.product.Products.rows
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The host's back press finishes the activity through its own finish(), as the device does (Robolectric's skips an override). */
@Implements(Activity::class)
class HostBackPress : ShadowActivity() {
    /**
     * Robolectric injects the activity this shadow is attached to, so finish() runs on the real
     * object.
     */
    @RealObject
    private lateinit var activity: Activity

    /**
     * Applies to every activity in this test class through the Config below: back goes straight to
     * the activity's own finish().
     */
    @Implementation
    override fun onBackPressed() = activity.finish()
}

/** A zoned system: its zones overview from the product card, and a zone renamed from the drawer's zone settings, online and offline. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostBackPress::class])
class ZonesJobTest {

    /**
     * One harness per test; every cloud call, screen launch, press and poll goes through it.
     */
    private val run = AppRun()

    /**
     * Returns the first row whose view with the given id reads exactly text, and uses text as the
     * wait's label; it yields null until such a row is shown.
     */
    private fun row(list: RecyclerView, id: Int, text: String) =
        run.waitFor(text) { rows(list).firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text } }

    /**
     * Returns the zone names of the first location's first equipment in the cloud's order; after
     * seeding that is [Den, Loft].
     */
    private fun zoneNames(token: String) = run.code("getUserDataForApp", token, """{"location_only":true}""")
        .getAsJsonObject("results").getAsJsonArray("locations")[0].asJsonObject.getAsJsonArray("equiptments")[0]
        .asJsonObject.getAsJsonArray("zoning_devices").map { it.asJsonObject["name"].asString }

    @Test
    fun zonesOverviewAndRename() {
        // Set before sign-in. Empty icon base and product list, and a thermostat card bound to
        // @NAME and connected.
        run.cloud.state.setProductTemplates(JsonParser.parseString("""{"iconBaseURL":"","user_product":[],""" +
            """"thermostatCard":{"displayName":{"name":"@NAME"},"connectedStatus":{"name":"connected"}}}""").asJsonObject)
        val token = run.signedIn("zones@example.com")
        val home = run.code("createLocation", token, """{"name":"Home","street":"1 Main St","zipcode":"12345"}""")
            .getAsJsonObject("results")["location_id"].asString
        // Two connected zones, ZN1 named Den and ZN2 named Loft; their order sets the expected
        // name lists below.
        run.code("createNewDevice", token, """{"location_id":"$home","product_type":"hvacThermostat","zoning_devices":[""" +
            """{"serial_number":"ZN1","device_name":"zone_1","device_type":"HVAC","name":"Den","connected":true},""" +
            """{"serial_number":"ZN2","device_name":"zone_2","device_type":"HVAC","name":"Loft","connected":true}]}""")
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)

        // the overview, from the system's card
        val products = dashboard.findViewById<RecyclerView>(R.id.productRecyclerView)
        // The system's card is the first row that holds an hvacCardView.
        run.press(run.waitFor("system card") { rows(products).firstNotNullOfOrNull { it.findViewById<View>(R.id.hvacCardView) } })
        // Built from the intent the card press started, with the controller kept so the recreate
        // below is possible.
        val controller = Robolectric.buildActivity(EquipmentDetailActivity::class.java, run.nextScreen(dashboard)).setup()
        val zones = run.waitFor("zones") { controller.get().findViewById<RecyclerView>(R.id.zoneRecycler) }
        // each zone's card is shown with its title
        for (zone in listOf("Den", "Loft")) run.waitFor("$zone card shown") {
            // Each zone's title must be drawn, not merely exist in the layout.
            run.drawn(row(zones, R.id.zoneTitle, zone).findViewById<View>(R.id.zoneTitle)) }
        // a zone's detail offers the rename pencil, also after the screen turns
        run.press(row(zones, R.id.zoneTitle, "Den").findViewById(R.id.zoneCard))
        // Looks the view up on controller.get() each time, because recreate replaces the activity
        // instance.
        fun pencilShown() = run.waitFor("zone's rename pencil") { run.drawn(controller.get().findViewById<View>(R.id.includePencilIcon)) }
        pencilShown()
        controller.recreate()
        pencilShown()

        // zone settings: the location, its zones, one renamed (a name over the limit first)
        clickMenuEntry(run, dashboard, R.string.zone_settings_title)
        val settings = run.show(run.nextScreen(dashboard), ZoneRenameSettingsActivity::class.java)
        val list = settings.findViewById<RecyclerView>(R.id.locationList)
        // Home is pressed first; Den is then found in the same list.
        run.press(row(list, R.id.locationName, "Home"))
        run.press(row(list, R.id.locationName, "Den"))
        // Kept so the rename's result can be handed back to settings below.
        val renameIntent = run.nextScreen(settings)
        val rename = run.show(renameIntent, ZoneItemRenameActivity::class.java)
        // Waits until the field shows the current name before editing it.
        val name = run.waitFor("zone name") { rename.findViewById<EditText>(R.id.deviceNameEdit)?.takeIf { it.text.toString() == "Den" } }
        val save = rename.findViewById<View>(R.id.saveButton).findViewById<View>(R.id.uikit_rectangle_button)
        // A name over the limit is saved first, then Study; only Study is required on the cloud in
        // the end.
        name.setText("A study far too long for the limit")
        run.press(save)
        name.setText("Study")
        run.press(save)
        run.waitFor("renamed zone") { zoneNames(token).takeIf { it == listOf("Study", "Loft") } }
        run.waitFor("rename screen closed") { rename.isFinishing.takeIf { it } }
        // Hands the rename's result code and intent to settings as if the rename had returned to
        // it, so settings can show the new name.
        shadowOf(settings).receiveResult(renameIntent, shadowOf(rename).resultCode, shadowOf(rename).resultIntent)
        row(list, R.id.locationName, "Study")
        // Checked once more after settings has handled the result.
        assertEquals(listOf("Study", "Loft"), zoneNames(token))

        // renamed while the host is offline: the save reaches the cloud, the refresh finds no network and the save's progress closes
        run.press(row(list, R.id.locationName, "Loft"))
        val offline = run.show(run.nextScreen(settings), ZoneItemRenameActivity::class.java)
        val connectivity = run.app.getSystemService(ConnectivityManager::class.java)
        // Empty capabilities on the active network leave the host with no connectivity. This is
        // set after the screen opens but before the save.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        run.waitFor("zone name") { offline.findViewById<EditText>(R.id.deviceNameEdit)?.takeIf { it.text.toString() == "Loft" } }.setText("Attic")
        run.press(offline.findViewById<View>(R.id.saveButton).findViewById<View>(R.id.uikit_rectangle_button))
        // The rename still reaches the cloud while the host is offline.
        run.waitFor("renamed offline") { zoneNames(token).takeIf { it == listOf("Study", "Attic") } }
        val form = offline.supportFragmentManager.findFragmentById(R.id.contentFrame)!!
        // The progress fragment lives in the form's child manager under its TAG, so null there
        // means it was dismissed.
        run.waitFor("save's progress closed") { (form.childFragmentManager.findFragmentByTag(BlockingProgressFragment.TAG) == null).takeIf { it } }
    }
}
