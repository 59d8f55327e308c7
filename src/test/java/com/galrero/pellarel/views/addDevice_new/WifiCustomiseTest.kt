/*
 * Drives the Wi-Fi add-device flow through the view model's calls rather than its screens. flowTo
 * starts the flow from the dashboard for the location, then picks the Wi-Fi product type, the
 * module's access point and the home network with the given key. A wrong key must end in FAILED
 * with the module on no network. A second run with the right key reaches DEVICE_SEARCH_COMPLETED,
 * and applyCustomization with a filled request renames the product in the cloud.
 */
package com.galrero.pellarel.views.addDevice_new

import com.galrero.pellarel.AppRun
import com.galrero.pellarel.cloud.DeviceStandIn
import com.galrero.pellarel.data.models.productSettings.Equipment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The Wi-Fi flow with a wrong home network key (the flow fails, the module stays off the network), then again with the right key and the product named in the customise step. */
@RunWith(RobolectricTestRunner::class)
class WifiCustomiseTest {

    @Test
    fun wrongKeyFailsThenProductIsNamed() {
        val run = AppRun()
        val device = DeviceStandIn("02:5e:10:00:00:03", "2.0.1").apply { addRouter("HomeNet", "right-key", 4, -48) }
        val host = ModuleHost(run, device)
        run.cloud.state.addProductType("heatPumpWaterHeater", "Heat Pump Water Heater", "WiFi")
        val locationId = run.locationWithProduct(host.signedIn("customise@example.com"))
        val dashboard = host.dashboard()

        fun flowTo(key: String): Pair<ActivityController<AddDeviceActivity>, AddDeviceViewModel> {
            // Each call starts a new activity from the dashboard's next intent, so the two runs
            // get separate screens and models.
            connectPellarelDevice(dashboard, AddDeviceViewModel.PellarelOperation.ADD_DEVICE, locationId)
            val screen = Robolectric.buildActivity(AddDeviceActivity::class.java, run.nextScreen(dashboard)).setup()
            val vm = host.model(screen.get())
            vm.productTypeSelected(run.waitFor("products") { vm.supportedProductTypes.firstOrNull { it.provisioning_type == "WiFi" } })
            // Reading pellarelDevice can throw before the product type has set it; runCatching
            // turns that into null so the wait keeps polling.
            run.waitFor("product set up") { runCatching { vm.pellarelDevice }.getOrNull() }
            vm.scanAndConnectProduct()
            val ap = run.waitFor("module access point") { vm.wifiNetworkList.value.firstOrNull() }
            // orEmpty passes an empty MAC when the listed access point has none.
            vm.pellarelDeviceSelected(ap.networkName, ap.macAddress.orEmpty())
            host.joinWhenAsked()
            val home = run.waitFor("home networks") { vm.homeNetworkList.value.firstOrNull { it.networkName == "HomeNet" } }
            vm.onHomeNetworkSelected(home.copy(password = key))
            return screen to vm
        }

        val (failed, failedVm) = flowTo("wrong-key")
        run.waitFor("connection failed", 45) { failedVm.uiState.connectionStatus.takeIf { it == ConnectionStatus.FAILED } }
        // the network screen shows the failure and closes the flow; leaving the screen ends the device session
        failed.get().finish()
        failed.pause().stop().destroy()
        assertNull(device.joinedNetwork())

        val vm = flowTo("right-key").second
        run.waitFor("product found in its location", 60) { vm.uiState.connectionStatus.takeIf { it == ConnectionStatus.DEVICE_SEARCH_COMPLETED } }
        // The location name comes from the model and must be Home for the location made above.
        assertEquals("HomeNet" to "Home", device.joinedNetwork() to vm.getLocationName())

        // the customise step's Done, as the screen fills the request
        vm.customizationRequest.editProductSettingsRequest.apply {
            this.locationId = vm.getLocationId()
            name = vm.getLocationName().orEmpty()
            equipments = arrayListOf(Equipment().apply {
                deviceName = vm.getDeviceName().orEmpty(); name = "Garage heater"; serialNumber = vm.getDeviceSerialNumber()
            })
        }
        // done flips inside the callback passed to applyCustomization; the wait polls for it.
        var done = false
        vm.applyCustomization { done = true }
        run.waitFor("customisation sent") { done.takeIf { it } }
        assertEquals("Garage heater", run.cloud.state.product(vm.getDeviceSerialNumber())["name"].asString)
        device.stop()
    }
}
