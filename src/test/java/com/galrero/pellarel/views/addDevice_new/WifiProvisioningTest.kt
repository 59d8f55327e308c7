package com.galrero.pellarel.views.addDevice_new

import com.galrero.pellarel.AppRun
import com.galrero.pellarel.cloud.DeviceStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding a water heater by Wi-Fi provisioning, from the dashboard to a product on line in the location. */
@RunWith(RobolectricTestRunner::class)
class WifiProvisioningTest {


    @Test
    fun addsDeviceByWifiProvisioning() {
        val run = AppRun()
        val device = DeviceStandIn("02:5e:10:00:00:01", "2.0.1").apply {
            addRouter("HomeNet", "right-key", 4, -48)
            addRouter("Neighbour", "theirs", 4, -81)
        }
        val host = ModuleHost(run, device)
        run.cloud.state.addProductType("heatPumpWaterHeater", "Heat Pump Water Heater", "WiFi")
        val token = host.signedIn("wifi@example.com")
        val locationId = run.locationWithProduct(token)
        val dashboard = host.dashboard()

        // the location's "add product" entry
        connectPellarelDevice(dashboard, AddDeviceViewModel.PellarelOperation.ADD_DEVICE, locationId)
        val vm = host.model(run.show(run.nextScreen(dashboard), AddDeviceActivity::class.java))
        val product = run.waitFor("products") { vm.supportedProductTypes.firstOrNull { it.provisioning_type == "WiFi" } }
        vm.productTypeSelected(product)
        run.waitFor("product set up") { runCatching { vm.pellarelDevice }.getOrNull() }
        vm.scanAndConnectProduct()
        val ap = run.waitFor("module access point") { vm.wifiNetworkList.value.firstOrNull() }
        assertEquals(device.ssid(), ap.networkName)
        vm.pellarelDeviceSelected(ap.networkName, ap.macAddress.orEmpty())
        host.joinWhenAsked()
        val home = run.waitFor("home networks") { vm.homeNetworkList.value.firstOrNull { it.networkName == "HomeNet" } }
        vm.onHomeNetworkSelected(home.copy(password = "right-key"))
        run.waitFor("product on line", 60) { vm.uiState.connectionStatus.takeIf { it == ConnectionStatus.CLOUD_CONNECTED || it == ConnectionStatus.DEVICE_SEARCH_COMPLETED } }
        assertEquals("HomeNet", device.joinedNetwork())
        assertEquals(locationId, device.credentials["IDENTITY"].asString)
    }
}
