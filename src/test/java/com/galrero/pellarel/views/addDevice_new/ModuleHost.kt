package com.galrero.pellarel.views.addDevice_new

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.net.wifi.WifiSsid
import org.robolectric.util.ReflectionHelpers
import androidx.lifecycle.ViewModelProvider
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.cloud.DeviceStandIn
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.models.eventBus.EventLoadLocations
import org.greenrobot.eventbus.EventBus
import com.galrero.pellarel.views.dashboard.DashboardActivity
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
            listOf(ShadowScanResult.newInstance(device.ssid(), device.mac, "[ESS]", -40, 2412).also {
                ReflectionHelpers.callInstanceMethod<Unit>(it, "setWifiSsid",
                    ReflectionHelpers.ClassParameter.from(WifiSsid::class.java, WifiSsid.fromBytes(device.ssid().toByteArray())))
            })
        )
    }

    /** A user stored as signed in with the ids the app keeps at sign-in (its MQTT topics name the account). */
    fun signedIn(email: String): String = run.signedIn(email).also {
        val user = run.code("getUserInfo", it).getAsJsonObject("results")
        run.prefs.userID = user["user_id"].asString
        run.prefs.accountID = user["account_id"].asString
    }

    /** The dashboard as the user sees it once the account's data (with the products one can add) has arrived. */
    fun dashboard(): DashboardActivity = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java).also {
        // the first request over MQTT only subscribes to the answer: reload as the app does after a change
        var tries = 0
        run.waitFor<String>("the account's data", 60) {
            if (++tries % 50 == 0) EventBus.getDefault().post(EventLoadLocations(true))
            FileLocalStorage(run.app).getTemplateResponse().takeIf { t -> t.contains("user_product") }
        }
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
