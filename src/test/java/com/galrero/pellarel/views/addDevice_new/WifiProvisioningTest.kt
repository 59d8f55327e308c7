/*
 * Walks the whole Wi-Fi provisioning path through the Compose screens. It covers two routers seen
 * by the module, the product type, permissions, the module's access point, the home network and
 * its key, then the customise step. The ending checks both sides: the module's joined network and
 * the IDENTITY in its credentials against the location id, and the cloud's record of the product's
 * name and connected state.
 */
package com.galrero.pellarel.views.addDevice_new

import com.galrero.pellarel.AppRun
import com.galrero.pellarel.cloud.DeviceStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Adding a water heater by Wi-Fi provisioning, from the dashboard to a product on line in the location. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WifiProvisioningTest {

    @Test
    fun addsDeviceByWifiProvisioning() {
        val run = AppRun()
        val screens = Screens(run)
        val device = DeviceStandIn("02:5e:10:00:00:01", "2.0.1").apply {
            addRouter("HomeNet", "right-key", 4, -48)
            addRouter("Neighbour", "theirs", 4, -81)
        }
        val host = ModuleHost(run, device)
        run.cloud.state.addProductType("heatPumpWaterHeater", "Heat Pump Water Heater", "WiFi")
        val token = host.signedIn("wifi@example.com")
        val locationId = run.locationWithProduct(token)
        // The add-device screen is opened for that location from the dashboard; the presses below
        // drive this activity.
        val screen = run.addProduct(host.dashboard(), locationId)

        screens.press("Heat Pump Water Heater")
        screens.press("CONTINUE")
        screens.allowPermissions(screen)
        screens.press(device.ssid())
        screens.press("CONTINUE")
        host.joinWhenAsked()

        // the module's home networks, the chosen one's key in the password dialog
        screens.waitFor("Neighbour")
        screens.press("HomeNet")
        screens.press("CONTINUE")
        screens.type("Password", "right-key")
        screens.press("CONNECT")
        screens.waitFor("You are connected", 60)

        // the customise step shows the location; the product named there, its Done ends the flow
        screens.waitFor("Home")
        screens.type("Product name", "Garage heater")
        screens.press("Done")
        // isFinishing.takeIf { it } stays null until Done has closed the flow.
        run.waitFor("the flow ended") { screen.isFinishing.takeIf { it } }
        assertEquals("HomeNet" to locationId, device.joinedNetwork() to device.credentials["IDENTITY"].asString)
        val product = run.cloud.state.product(host.model(screen).getDeviceSerialNumber())
        assertEquals("Garage heater" to true, product["name"].asString to product["connected"].asBoolean)
    }
}
