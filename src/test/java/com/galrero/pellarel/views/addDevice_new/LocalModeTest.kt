package com.galrero.pellarel.views.addDevice_new

import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.cloud.DeviceStandIn
import com.galrero.pellarel.views.welcome.WelcomeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Diagnostic (local) mode from the welcome screen's troubleshooting: the module's alarms read offline, then exit to the cloud. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LocalModeTest {

    @Test
    fun listsDeviceAlertsOfflineThenExits() {
        val run = AppRun()
        val screens = Screens(run)
        val device = DeviceStandIn("02:5e:10:00:00:02", null).apply {
            raiseAlarm(0x150, "Low refrigerant")
            raiseAlarm(0x150, "Dry fire")
        }
        val host = ModuleHost(run, device)
        run.cloud.state.addProductType("heatPumpWaterHeater", "Heat Pump Water Heater", "WiFi")
        val welcome = run.show(run.nextScreen(run.splash()), WelcomeActivity::class.java)

        run.press(welcome.findViewById(R.id.troubleshootText))
        // The controller is kept so the test can later drive the screen through pause, stop and
        // destroy itself.
        val screen = Robolectric.buildActivity(AddDeviceActivity::class.java, run.nextScreen(welcome)).setup()
        screens.waitFor("Diagnostic")
        screens.press("CONTINUE")
        screens.press("Heat Pump Water Heater")
        screens.press("CONTINUE")
        screens.allowPermissions(screen.get())
        screens.press(device.ssid())
        screens.press("CONTINUE")
        host.joinWhenAsked()

        // the module's product with its alarm count, then the product's alarms
        screens.waitFor("2 alerts", 60)
        screens.press("Heat Pump Water Heater")
        screens.waitFor("Dry fire")
        assertTrue(screens.shown().containsAll(listOf("Low refrigerant", "Dry fire")))

        // the top bar's back leaves the flow once no screen is left; leaving the screen ends the device session
        while (!screen.get().isFinishing) screens.press("Go back")
        // The mode check below relies on the screen being torn down here, not merely finishing.
        screen.pause().stop().destroy()
        run.waitFor("module back in cloud mode") { device.mode.takeIf { it == "cloud" } }
        device.stop()
    }
}
