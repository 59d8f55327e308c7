/*
 * Checks the QR entry of the add-device flow on a faked back camera. Shadows give the camera its
 * characteristics and grant its permission, ML Kit's init provider is started by hand, and
 * ModuleHost plants the module's access point. Once the scanner's preview shows, the test pulls
 * the BarcodeAnalyzer out of CameraX's bound use cases and feeds its onResult a code, as a
 * detected barcode would. It then checks the view model took that code as the device id and
 * follows the flow onto the module's home networks.
 */
package com.galrero.pellarel.views.addDevice_new

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.view.children
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.R
import com.galrero.pellarel.cloud.DeviceStandIn
import com.galrero.pellarel.views.common.BarcodeAnalyzer
import com.google.mlkit.common.internal.MlKitInitProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.ReflectionHelpers

/** Adding a water heater by its QR code: the scanner opens on the camera, and the code it reads names the module's access point, which the flow joins next. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class QrScanTest {

    @Test
    fun scannedCodeLeadsToTheModulesNetwork() {
        val run = AppRun()
        val screens = Screens(run)
        val device = DeviceStandIn("02:5e:10:00:00:03", "2.0.1").apply { addRouter("HomeNet", "right-key", 4, -48) }
        val host = ModuleHost(run, device)
        // the phone's back camera, its use allowed
        shadowOf(run.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        // The camera id "0" is the only one the manager lists, so it is the one a back-facing
        // selector can pick.
        shadowOf(run.app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            shadowOf(it).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            shadowOf(it).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            shadowOf(it).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
            // output sizes by the HAL's formats: private (preview), YUV (analysis), blob (still)
            shadowOf(it).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, listOf(0x22, 0x23, 0x21)
                .fold(StreamConfigurationMapBuilder.newBuilder()) { b, format -> b.addOutputSize(format, Size(1280, 720)) }.build())
        })
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
        // the system starts the app's content providers with the app (Robolectric does not): ML Kit's sets up its context
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.galrero.pellarel.mlkitinitprovider")
        run.cloud.state.addProductType("heatPumpWaterHeater", "Heat Pump Water Heater", "WiFi")
        // signedIn returns the token; the location made here, holding a product, is the one the
        // add-product flow opens on.
        val locationId = run.locationWithProduct(host.signedIn("qr@example.com"))
        val screen = run.addProduct(host.dashboard(), locationId)

        // with a camera, the product list ends with the QR entry, which opens the scanner on the camera
        screens.press(screen.getString(R.string.scan_qr))
        // The wait passes once any PreviewView in the screen's view tree is shown, i.e. the
        // scanner is up.
        run.waitFor("the camera's picture") { screen.window.decorView.all().firstOrNull { it is PreviewView && it.isShown } }

        // the code ML Kit finds in a frame, as the analyzer the scanner set on its bound image analysis hands it on (raw value with its line end)
        val analyzer = run.waitFor("the scanner's analyzer") {
            // Reflection walks from the process camera provider to its lifecycle camera repository
            // and collects every ImageAnalysis use case. The wait repeats until one has a
            // BarcodeAnalyzer subscribed.
            val provider = ReflectionHelpers.getField<Any>(ProcessCameraProvider.getInstance(run.app).get(), "lifecycleCameraProvider")
            ReflectionHelpers.callInstanceMethod<Collection<LifecycleCamera>>(ReflectionHelpers.getField(provider, "lifecycleCameraRepository"), "getLifecycleCameras")
                .flatMap { it.useCases }.filterIsInstance<ImageAnalysis>()
                .firstNotNullOfOrNull { ReflectionHelpers.getField<Any?>(it, "mSubscribedAnalyzer") as? BarcodeAnalyzer }
        }
        // onResult is read by field name and called with one raw value: the SSID followed by CR
        // LF. The assert below shows the flow keeps the bare SSID as the device id.
        ReflectionHelpers.getField<(List<String>) -> Unit>(analyzer, "onResult")(listOf(device.ssid() + "\r\n"))
        assertEquals(device.ssid(), host.model(screen).pellarelDevice.deviceId)

        // The code names the module's access point, so the flow now requests it. HomeNet appears
        // once the joined module lists the routers it sees.
        host.joinWhenAsked()
        screens.waitFor("HomeNet")
        device.stop()
    }

    /**
     * Yields the view, then its descendants depth first and lazily, so firstOrNull stops at the
     * first match.
     */
    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())
}
