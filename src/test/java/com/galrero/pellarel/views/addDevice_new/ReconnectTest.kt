package com.galrero.pellarel.views.addDevice_new

import com.galrero.pellarel.AppRun
import com.galrero.pellarel.cloud.DeviceStandIn
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product that went off line when its home router was replaced, put on the new network from the app's reconnect flow. */
@RunWith(RobolectricTestRunner::class)
class ReconnectTest {

    @Test
    fun reconnectsDeviceAfterRouterChange() {
        val run = AppRun()
        val device = DeviceStandIn("02:5e:10:00:00:04", "2.0.1").apply { addRouter("OldNet", "old-key", 4, -50) }
        val host = ModuleHost(run, device)
        run.cloud.state.addProductType("heatPumpWaterHeater", "Heat Pump Water Heater", "WiFi")
        val token = host.signedIn("reconnect@example.com")
        val locationId = run.locationWithProduct(token)
        val product = run.code("createNewDevice", token, """{"location_id":"$locationId","mac_address":"${device.mac}","connected":false}""")
            .getAsJsonObject("results")
        val name = product["device_name"].asString
        device.provisioned("OldNet", JsonObject().apply { addProperty("DEVICE-NAME", name); addProperty("IDENTITY", locationId) })
        device.replaceRouters("NewNet", "new-key", 4, -45)
        val dashboard = host.dashboard()

        // the off-line product's card starts the reconnect flow for its device
        connectPellarelDevice(dashboard, AddDeviceViewModel.PellarelOperation.RECONNECT_DEVICE, deviceId = name)
        val vm = host.model(run.show(run.nextScreen(dashboard), AddDeviceActivity::class.java))
        assertEquals(device.ssid(), vm.pellarelDevice.deviceId)
        vm.scanAndConnectProduct()
        host.joinWhenAsked()
        val home = run.waitFor("home networks") { vm.homeNetworkList.value.firstOrNull { it.networkName == "NewNet" } }
        vm.onHomeNetworkSelected(home.copy(password = "new-key"))
        run.waitFor("product back on line", 60) { vm.uiState.connectionStatus.takeIf { it == ConnectionStatus.DEVICE_SEARCH_COMPLETED } }
        assertEquals("NewNet", device.joinedNetwork())
        assertEquals(true, run.cloud.state.product(product["serial_number"].asString)["connected"].asBoolean)
        device.stop()
    }
}
