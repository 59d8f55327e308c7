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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Adding a BLE product, from the dashboard's add-product button to the product found in its location. */
@RunWith(RobolectricTestRunner::class)
class BleProvisioningTest {

    @Test
    fun addsDeviceByBleProvisioning() {
        val run = AppRun()
        val device = BleDeviceStandIn("C4:DE:E2:00:00:01", "Tromso").apply {
            addRouter("HomeNet", "right-key", 4, -48)
            addRouter("Neighbour", "theirs", 4, -81)
        }
        device.advertise(run.app)
        shadowOf(run.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        run.cloud.state.addProductType("Tromso", "Heat Pump Water Heater", "BLE")
        val token = run.signedIn("ble@example.com")
        run.prefs.userID = run.code("getUserInfo", token).getAsJsonObject("results")["user_id"].asString
        val locationId = run.locationWithProduct(token)
        val dashboard = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java)
        var tries = 0
        run.waitFor("the account's data", 60) {
            if (++tries % 50 == 0) EventBus.getDefault().post(EventLoadLocations(true))
            FileLocalStorage(run.app).getTemplateResponse().takeIf { it.contains("user_product") }
        }

        // the dashboard's add-product button, through the BLE flow up to the home network's key
        fun provision(key: String): AddDeviceViewModel {
            val vm = ViewModelProvider(run.addProduct(dashboard, locationId))[AddDeviceViewModel::class.java]
            vm.productTypeSelected(run.waitFor("products") { vm.supportedProductTypes.firstOrNull { it.provisioning_type == "BLE" } })
            run.waitFor("product set up") { runCatching { vm.pellarelDevice }.getOrNull() }
            vm.scanAndConnectProduct()
            val found = run.waitFor("the product's advertisement") { vm.wifiNetworkList.value.firstOrNull() }
            assertEquals(device.name() to device.mac, found.networkName to found.macAddress)
            vm.pellarelDeviceSelected(found.networkName, found.macAddress.orEmpty())
            val home = run.waitFor("home networks", 60) { vm.homeNetworkList.value.firstOrNull { it.networkName == "HomeNet" } }
            vm.onHomeNetworkSelected(home.copy(password = key))
            return vm
        }
        // a wrong key: the product cannot join and the flow ends as failed
        val failed = provision("wrong-key")
        run.waitFor("failure") { failed.uiState.connectionStatus.takeIf { it == ConnectionStatus.FAILED } }
        assertNull(device.joinedNetwork())

        val vm = provision("right-key")
        run.waitFor("product found in its location", 60) { vm.uiState.connectionStatus.takeIf { it == ConnectionStatus.DEVICE_SEARCH_COMPLETED } }

        assertEquals("HomeNet", device.joinedNetwork())
        val product = run.cloud.state.product(vm.getDeviceSerialNumber())
        assertEquals(listOf(locationId, device.credentials["DEVNAME"].asString, device.credentials["ACTKEY"].asString),
            listOf(product["location_id"].asString, product["device_name"].asString, vm.pellarelDevice.activeKey))
    }
}

/** The add-device flow as the dashboard's add-product button opens it for the location shown. */
internal fun AppRun.addProduct(dashboard: DashboardActivity, locationId: String): AddDeviceActivity {
    val add = waitFor("the add-product button") { dashboard.findViewById<View>(R.id.fabAddProduct)?.takeIf { it.isShown && it.hasOnClickListeners() } }
    // a tap on the folded button unfolds it, a tap on the unfolded one opens the flow
    val intent = waitFor("the add-product flow") { add.performClick(); shadowOf(dashboard).nextStartedActivity }
    assertEquals(locationId, intent.getStringExtra("ADD_TO_LOCATION"))
    return show(intent, AddDeviceActivity::class.java)
}
