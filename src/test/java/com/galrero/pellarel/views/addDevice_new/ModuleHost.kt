package com.galrero.pellarel.views.addDevice_new

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.net.wifi.WifiSsid
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.util.ReflectionHelpers
import androidx.lifecycle.ViewModelProvider
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.cloud.DeviceStandIn
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.models.eventBus.EventLoadLocations
import org.greenrobot.eventbus.EventBus
import com.galrero.pellarel.views.dashboard.DashboardActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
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
        shadowOf(run.app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true) // the module list scans once Bluetooth is on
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

/** Frames come as on a device, one each [ms], so a running spinner leaves the main looper idle between them. */
internal fun pauseFrames(ms: Long = 16) {
    ShadowChoreographer.setPaused(true)
    ShadowChoreographer.setFrameDelay(Duration.ofMillis(ms))
}

/** The nodes of the Compose windows shown, merged as the user reads them; the topmost window first (a dialog before its screen). */
@OptIn(ExperimentalComposeUiApi::class)
internal fun composeNodes(): List<SemanticsNode> {
    fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()
    fun roots(view: View): List<ViewRootForTest> = when {
        view.context.activity()?.isFinishing == true -> emptyList() // a closed screen is gone for the user
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    val windows = ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance")
    return ReflectionHelpers.getField<List<View>>(windows, "mViews").reversed().flatMap(::roots)
        .onEach { it.measureAndLayoutForTest() } // the host draws no frames, where Compose lays out what changed
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
}

/** What a node reads: its texts and the description of its image. */
internal fun SemanticsNode.reads(): List<String> =
    config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }

/** Whether a Compose screen shows [text]. */
internal fun shows(text: String) = composeNodes().any { node -> node.reads().any { it.contains(text) } }

/** Taps the enabled Compose control (button, row, card) that reads [label], once it is there. */
internal fun AppRun.press(label: String) = waitFor("\"$label\" to press") {
    composeNodes().firstOrNull { n -> label in n.reads() && SemanticsActions.OnClick in n.config && SemanticsProperties.Disabled !in n.config }
}.config[SemanticsActions.OnClick].action!!.invoke()

/** Types [text] into the Compose text field labelled [label]. */
internal fun AppRun.type(label: String, text: String) = waitFor("field \"$label\"") {
    composeNodes().firstOrNull { n -> label in n.reads() && SemanticsActions.SetText in n.config }
}.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
