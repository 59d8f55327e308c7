package com.galrero.pellarel.views.addDevice_new

import android.Manifest
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.os.Bundle
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.cloud.DeviceStandIn
import com.galrero.pellarel.views.notification.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * A product that went off line when its home router was replaced, put on the new network from the reconnect push's
 * notification: a first try with a wrong key fails, a second one from the next push brings it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReconnectTest {

    @Test
    fun reconnectsDeviceAfterRouterChange() {
        val run = AppRun()
        val screens = Screens(run)
        val device = DeviceStandIn("02:5e:10:00:00:04", "2.0.1").apply { addRouter("OldNet", "old-key", 4, -50) }
        val host = ModuleHost(run, device)
        run.cloud.state.addProductType("heatPumpWaterHeater", "Heat Pump Water Heater", "WiFi")
        val token = host.signedIn("reconnect@example.com")
        val locationId = run.locationWithProduct(token)
        // The product starts disconnected; the device name the cloud gives it is used both in the
        // push and in the module's credentials.
        val product = run.code("createNewDevice", token, """{"location_id":"$locationId","mac_address":"${device.mac}","connected":false}""")
            .getAsJsonObject("results")
        val name = product["device_name"].asString
        // The module's credentials hold that device name and the location id as IDENTITY, so it
        // counts as set up before the router change.
        device.provisioned("OldNet", JsonObject().apply { addProperty("DEVICE-NAME", name); addProperty("IDENTITY", locationId) })
        device.replaceRouters("NewNet", "new-key", 4, -45)
        // Granted up front, since this flow is never walked through a permission dialog.
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        host.dashboard()

        // the cloud's reconnect push for the product; the user taps its notification, "Connect now", the new network and its key
        fun reconnect(key: String): ActivityController<AddDeviceActivity> {
            // The data keys message_category and device_id carry the reconnect kind and the
            // product's device name; the notice is then looked for on the RECONNECT_DEVICE_ID
            // channel.
            Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                putString("gcm.n.e", "1"); putString("gcm.n.title", "Product off line"); putString("gcm.n.body", "Reconnect it to your network")
                putString("message_category", "device_reconnect"); putString("device_id", name)
            }))
            val notices = run.app.getSystemService(NotificationManager::class.java)
            val notice = run.waitFor("reconnect notification") { shadowOf(notices).allNotifications.firstOrNull { it.channelId == "RECONNECT_DEVICE_ID" } }
            // Notices are cleared once read, so the second push's notice is the only one
            // firstOrNull can find.
            notices.cancelAll()
            // The last intent the notification's pending intent saved starts the flow screen, as a
            // tap on it would.
            val screen = Robolectric.buildActivity(AddDeviceActivity::class.java, shadowOf(notice.contentIntent).savedIntents.last()).setup()
            screens.press("Connect now")
            host.joinWhenAsked()
            screens.press("NewNet")
            screens.press("CONTINUE")
            screens.type("Password", key)
            screens.press("CONNECT")
            return screen
        }
        val failed = reconnect("wrong-key")
        screens.waitFor("Connection failed", 60)
        // isFinishing.takeIf { it } stays null until true, so this waits for the failed flow to
        // close itself.
        run.waitFor("flow closed") { failed.get().isFinishing.takeIf { it } }
        assertNull(device.joinedNetwork())
        // the failed flow lets the module's network go itself, while its closed screen is still there
        val connectivity = shadowOf(run.app.getSystemService(ConnectivityManager::class.java))
        run.waitFor("module's network released") { connectivity.networkCallbacks.none { it.javaClass.name.contains("PellarelWifiDevice") }.takeIf { it } }

        // The second push is only sent once the first flow's network callback is gone; otherwise
        // joinWhenAsked could answer that stale callback.
        val screen = reconnect("new-key")
        screens.waitFor("You are connected", 90)
        run.waitFor("flow closed") { screen.get().isFinishing.takeIf { it } }
        assertEquals("NewNet", device.joinedNetwork())
        // The cloud's record, looked up by serial number, shows connected only after the module
        // rejoined.
        assertEquals(true, run.cloud.state.product(product["serial_number"].asString)["connected"].asBoolean)
        device.stop()
    }
}
