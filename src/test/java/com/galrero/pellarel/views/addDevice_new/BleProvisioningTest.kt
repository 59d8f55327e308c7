/*
 * Walks through adding a BLE product on a fixed screen size. A BleDeviceStandIn advertises with
 * two routers in range, the needed permissions are granted, and the cloud is given the product
 * type. The account's data has to be stored locally before the flow starts. The flow runs twice:
 * with a wrong network key, where it must fail and close with the device joined to no network,
 * then with the right key. The second run checks the network joined and that the cloud stored the
 * product in the location, with the device's name and the active key the flow kept.
 */
package com.galrero.pellarel.views.addDevice_new

import android.Manifest
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.cloud.BleDeviceStandIn
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.models.eventBus.EventLoadLocations
import com.galrero.pellarel.views.dashboard.DashboardActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Adding a BLE product, from the dashboard's add-product button through the flow's screens to the product found in its location. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BleProvisioningTest {

    @Test
    fun addsDeviceByBleProvisioning() {
        val run = AppRun()
        val screens = Screens(run)
        val device = BleDeviceStandIn("C4:DE:E2:00:00:01", "Tromso").apply {
            addRouter("HomeNet", "right-key", 6, -48)
            addRouter("Neighbour", "theirs", 4, -81)
        }
        device.advertise(run.app)
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        run.cloud.state.addProductType("Tromso", "Heat Pump Water Heater", "BLE")
        val token = run.signedIn("ble@example.com")
        // The user id is stored in the prefs before the dashboard starts.
        run.prefs.userID = run.code("getUserInfo", token).getAsJsonObject("results")["user_id"].asString
        val locationId = run.locationWithProduct(token)
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        var tries = 0
        run.waitFor("the account's data", 60) {
            // 60 is passed to this wait. Every 50th poll posts EventLoadLocations(true) again
            // until the stored template response contains user_product.
            if (++tries % 50 == 0) EventBus.getDefault().post(EventLoadLocations(true))
            FileLocalStorage(run.app).getTemplateResponse().takeIf { it.contains("user_product") }
        }

        // the dashboard's add-product button, the product's card, CONTINUE, the product's row, the home network and its key
        fun provision(key: String): AddDeviceActivity {
            // Each call opens a new flow from the dashboard, so the failed run and the successful
            // run use separate activities.
            val screen = run.addProduct(dashboard, locationId)
            screens.press("Heat Pump Water Heater")
            screens.press("CONTINUE")
            screens.press(device.name())
            screens.press("CONTINUE")
            screens.press("HomeNet")
            screens.press("CONTINUE")
            screens.type("Password", key)
            screens.press("CONNECT")
            return screen
        }
        // a wrong key: the product cannot join, the screen says so and closes the flow
        val failed = provision("wrong-key")
        screens.waitFor("Connection failed", 60)
        run.waitFor("flow closed") { failed.isFinishing.takeIf { it } }
        // A failed join leaves the device on no network.
        assertNull(device.joinedNetwork())

        val screen = provision("right-key")
        screens.waitFor("You are connected", 60)
        screens.press("Done")
        run.waitFor("flow closed") { screen.isFinishing.takeIf { it } }

        assertEquals("HomeNet", device.joinedNetwork())
        // The view model is read from the finished activity to match its serial number and active
        // key against the cloud.
        val vm = ViewModelProvider(screen)[AddDeviceViewModel::class.java]
        val product = run.cloud.state.product(vm.getDeviceSerialNumber())
        assertEquals(listOf(locationId, device.credentials["DEVNAME"].asString, device.credentials["ACTKEY"].asString),
            listOf(product["location_id"].asString, product["device_name"].asString, vm.pellarelDevice.activeKey))
    }
}

/** The add-device flow as the dashboard's add-product button opens it for the location shown. */
internal fun AppRun.addProduct(dashboard: DashboardActivity, locationId: String): AddDeviceActivity {
    // Waits until the button is both shown and given a click listener.
    val add = waitFor("the add-product button") { dashboard.findViewById<View>(R.id.fabAddProduct)?.takeIf { it.isShown && it.hasOnClickListeners() } }
    // a tap on the folded button unfolds it, a tap on the unfolded one opens the flow
    val intent = waitFor("the add-product flow") { press(add); shadowOf(dashboard).nextStartedActivity }
    // The flow must be opened for the location that holds the product.
    assertEquals(locationId, intent.getStringExtra("ADD_TO_LOCATION"))
    return show(intent, AddDeviceActivity::class.java)
}
