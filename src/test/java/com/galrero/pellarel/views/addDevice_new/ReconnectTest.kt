package com.galrero.pellarel.views.addDevice_new

import android.app.NotificationManager
import android.os.Bundle
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.cloud.DeviceStandIn
import com.galrero.pellarel.views.notification.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A product that went off line when its home router was replaced, put on the new network from the reconnect push's notification. */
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

        // the cloud's reconnect push for the product; the user taps its notification
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Product off line"); putString("gcm.n.body", "Reconnect it to your network")
            putString("message_category", "device_reconnect"); putString("device_id", name)
        }))
        val notice = run.waitFor("reconnect notification") { shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications.firstOrNull { it.channelId == "RECONNECT_DEVICE_ID" } }
        val vm = host.model(run.show(shadowOf(notice.contentIntent).savedIntents.last(), AddDeviceActivity::class.java))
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
