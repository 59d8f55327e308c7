package com.galrero.pellarel.views.addDevice_new

import android.content.pm.PackageManager
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.cloud.DeviceStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Adding a water heater by its QR code: the code names the module's access point, which the flow joins next. */
@RunWith(RobolectricTestRunner::class)
class QrScanTest {

    @Test
    fun scannedCodeLeadsToTheModulesNetwork() {
        val run = AppRun()
        val device = DeviceStandIn("02:5e:10:00:00:03", "2.0.1").apply { addRouter("HomeNet", "right-key", 4, -48) }
        val host = ModuleHost(run, device)
        shadowOf(run.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        run.cloud.state.addProductType("heatPumpWaterHeater", "Heat Pump Water Heater", "WiFi")
        val locationId = run.locationWithProduct(host.signedIn("qr@example.com"))
        val dashboard = host.dashboard()

        val vm = host.model(run.addProduct(dashboard, locationId))
        // with a camera, the product list ends with the QR entry, which opens the scanner
        vm.productTypeSelected(run.waitFor("products") { vm.supportedProductTypes.lastOrNull()?.takeIf { it.product_type == "QR Scanner" } })
        // what the camera's barcode reader hands the scanner screen: a code that is no product's is passed over
        vm.onBarcodeResult(listOf("https://example.com/manual"))
        assertNull(runCatching { vm.pellarelDevice }.getOrNull())
        vm.onBarcodeResult(listOf(device.ssid() + "\r\n"))
        assertEquals(device.ssid(), vm.pellarelDevice.deviceId)

        host.joinWhenAsked()
        run.waitFor("the module's home networks") { vm.homeNetworkList.value.firstOrNull { it.networkName == "HomeNet" } }
        device.stop()
    }
}
