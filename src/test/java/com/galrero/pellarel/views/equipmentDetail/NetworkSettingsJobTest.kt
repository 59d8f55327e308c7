/*
 * Exercises two paths from the dashboard: the card of a product created with "connected" false,
 * and the card of a product created with a MAC address. The test puts a water-heater card template
 * in the fake cloud, signs in, creates one location holding both devices, and reaches the
 * dashboard through the splash screen. Pressing the off-line card must only produce a
 * re-provisioning intent, which is checked without launching it. Pressing the on-line card opens
 * detail, then settings, then the network sheet, whose mac_address row must show the address given
 * at creation. The settings activity is built through a controller so that it can be recreated and
 * the sheet checked a second time.
 */
package com.galrero.pellarel.views.equipmentDetail

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.views.addDevice_new.AddDeviceActivity
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.product.Products.rowWhere
import com.galrero.pellarel.views.product.Products.rows
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A water heater's network sheet from its settings page, and an off-line product's card leading into re-provisioning. */
@RunWith(RobolectricTestRunner::class)
class NetworkSettingsJobTest {

    private val run = AppRun()

    @Test
    fun networkSheetAndReprovisioning() {
        // The card template ties the card's title to @NAME and its connection state to the
        // product's "connected" field, which is the field the second device below sets to false.
        run.cloud.state.setProductTemplates(JsonParser.parseString("""{"iconBaseURL":"","user_product":[],""" +
            """"waterHeaterCard":{"displayName":{"name":"@NAME"},"connectedStatus":{"name":"connected"}}}""").asJsonObject)
        val token = run.signedIn("network@example.com")
        val home = run.code("createLocation", token, """{"name":"Home","street":"1 Main St","zipcode":"12345"}""")
            .getAsJsonObject("results")["location_id"].asString
        // Only this device gets a mac_address, and the network sheet is later expected to show
        // exactly this value.
        val online = run.code("createNewDevice", token, """{"location_id":"$home","mac_address":"02:00:00:AA:00:01"}""")
            .getAsJsonObject("results")
        val offline = run.code("createNewDevice", token, """{"location_id":"$home","connected":false}""").getAsJsonObject("results")
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        val products = dashboard.findViewById<RecyclerView>(R.id.productRecyclerView)
        // Rows without a whCardView are dropped, and the block yields null until exactly two cards
        // are present; cards[0] is then treated as the on-line device and cards[1] as the off-line
        // one, so the dashboard is expected to list them in creation order.
        val cards = run.waitFor("two cards") { rows(products).mapNotNull { it.findViewById<View>(R.id.whCardView) }.takeIf { it.size == 2 } }

        // the off-line product's card starts re-provisioning that device
        run.press(cards[1])
        // nextScreen reads the intent the dashboard started, so the extras can be checked without
        // starting the add-device screen.
        val reconnect = run.nextScreen(dashboard)
        assertEquals(AddDeviceActivity::class.java.name, reconnect.component?.className)
        // The operation travels as the enum's ordinal; the -1 default makes a missing extra fail
        // the assertion.
        assertEquals(AddDeviceViewModel.PellarelOperation.RECONNECT_DEVICE.ordinal, reconnect.getIntExtra("ADD_NEW_DEVICE", -1))
        assertEquals(offline["device_name"].asString, reconnect.getStringExtra("DEVICE_DATA"))

        // the on-line one: settings page > network sheet, read from the cloud
        run.press(cards[0])
        val detail = run.show(run.nextScreen(dashboard), EquipmentDetailActivity::class.java)
        run.press(run.waitFor("settings entry") { detail.findViewById<View>(R.id.item_product_settings)?.takeIf { it.isShown } })
        // Built with buildActivity instead of run.show so that controller.recreate() is available
        // later; code after a recreate must go through controller.get(), because the old activity
        // instance is replaced.
        val controller = Robolectric.buildActivity(EquipmentSettingsActivity::class.java, run.nextScreen(detail)).setup()
        val settings = controller.get()
        val list = settings.findViewById<RecyclerView>(R.id.waterHeaterDynamicListRecyclerView)
        run.press(run.waitFor("network row") { run.rowWhere(list) { it.id == R.id.dropdownRow } })
        fun sheetShowsAddress() {
            val sheet = run.waitFor("network sheet") {
                // Of all dialog fragments, only the one whose view holds fragmentModeRecycler
                // counts as the network sheet; the lookup is repeated on every poll and after
                // recreation.
                controller.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.view?.findViewById<View>(R.id.fragmentModeRecycler) != null }
            }
            val sheetList = sheet.requireView().findViewById<RecyclerView>(R.id.fragmentModeRecycler)
            // Waits until the row titled mac_address carries the same text the device was created
            // with, so the value must come from the cloud record and not merely be present.
            run.waitFor("module address") {
                run.rowWhere(sheetList) { it.findViewById<TextView>(R.id.inflatetextTitleTv)?.text == "mac_address" }
                    ?.findViewById<TextView>(R.id.inflatetextValueTv)?.text?.takeIf { it == online["mac_address"].asString }
            }
        }
        sheetShowsAddress()
        // the screen turns: the sheet comes back with the same product's network
        controller.recreate()
        // Runs the same lookups against the recreated activity's fragment manager, so the sheet
        // must be restored there rather than survive on the old instance.
        sheetShowsAddress()
    }
}
