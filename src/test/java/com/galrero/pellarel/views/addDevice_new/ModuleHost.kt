package com.galrero.pellarel.views.addDevice_new

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.lifecycle.ViewModelProvider
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.cloud.DeviceStandIn
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowScanResult

/**
 * What the phone's host does for the add-device jobs: the Wi-Fi scan sees the module's access point, and the
 * system joins it when the app asks for it. The module's web service is reached through the dev kit URL setting.
 */
class ModuleHost(val run: AppRun, val device: DeviceStandIn) {
    private val connectivity = run.app.getSystemService(ConnectivityManager::class.java)

    init {
        run.prefs.setDevkitURL(device.url())
        shadowOf(run.app.getSystemService(WifiManager::class.java)).setScanResults(
            listOf(ShadowScanResult.newInstance(device.ssid(), device.mac, "[ESS]", -40, 2412))
        )
    }

    /** Waits for the app's request for the module's access point and joins it. */
    fun joinWhenAsked() {
        val callback = run.waitFor("request for ${device.ssid()}") {
            shadowOf(connectivity).networkCallbacks.firstOrNull { it.javaClass.name.contains("PellarelWifiDevice") }
        }
        callback.onAvailable(ShadowNetwork.newInstance(101))
    }

    fun model(screen: AddDeviceActivity) = ViewModelProvider(screen)[AddDeviceViewModel::class.java]
}
