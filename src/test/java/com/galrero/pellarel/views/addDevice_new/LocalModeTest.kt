package com.galrero.pellarel.views.addDevice_new

import com.galrero.pellarel.AppRun
import com.galrero.pellarel.cloud.DeviceStandIn
import com.galrero.pellarel.views.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Diagnostic (local) mode from the welcome screen's troubleshooting: the module's alarms read offline, then exit to the cloud. */
@RunWith(RobolectricTestRunner::class)
class LocalModeTest {

    @Test
    fun listsDeviceAlertsOfflineThenExits() {
        val run = AppRun()
        val device = DeviceStandIn("02:5e:10:00:00:02", null).apply {
            raiseAlarm(0x150, "Low refrigerant")
            raiseAlarm(0x150, "Dry fire")
        }
        val host = ModuleHost(run, device)
        run.cloud.state.addProductType("heatPumpWaterHeater", "Heat Pump Water Heater", "WiFi")
        val welcome = run.show(run.nextScreen(run.splash()), WelcomeActivity::class.java)

        welcome.onClickTroubleShoot(welcome.window.decorView)
        val screen = Robolectric.buildActivity(AddDeviceActivity::class.java, run.nextScreen(welcome)).setup()
        val vm = host.model(screen.get())
        val product = run.waitFor("products") { vm.supportedProductTypes.firstOrNull { it.provisioning_type == "WiFi" } }
        vm.productTypeSelected(product)
        run.waitFor("product set up") { runCatching { vm.pellarelDevice }.getOrNull() }
        vm.scanAndConnectProduct()
        val ap = run.waitFor("module access point") { vm.wifiNetworkList.value.firstOrNull() }
        vm.pellarelDeviceSelected(ap.networkName, ap.macAddress.orEmpty())
        host.joinWhenAsked()

        val withAlarms = run.waitFor("products with alarms") { vm.devicesWithAlarms.value.firstOrNull() }
        assertEquals("Heat Pump Water Heater" to 2, withAlarms.deviceName to withAlarms.alarmCount)
        vm.readAlarmsForDevice(withAlarms)
        run.waitFor("alarm list") { vm.alarmList.value.takeIf { it.size == 2 } }
        assertEquals("Dry fire", vm.alarmList.value[1].alarm)

        // the screen's close button finishes it; leaving the screen ends the device session
        screen.get().finish()
        screen.pause().stop().destroy()
        run.waitFor("module back in cloud mode") { device.mode.takeIf { it == "cloud" } }
        device.stop()
    }
}
