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
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.galrero.pellarel.AppRun
import com.galrero.pellarel.cloud.DeviceStandIn
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.models.eventBus.EventLoadLocations
import com.galrero.pellarel.views.dashboard.DashboardActivity
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.util.ReflectionHelpers

/**
 * What the phone's host does for the add-device jobs: the Wi-Fi scan sees the module's access point, and the
 * system joins it when the app asks for it. The module's web service is reached through the dev kit URL setting.
 */
class ModuleHost(val run: AppRun, val device: DeviceStandIn) {
    /**
     * Kept because joinWhenAsked looks up the network callbacks the app registered on this same
     * service.
     */
    private val connectivity = run.app.getSystemService(ConnectivityManager::class.java)

    init {
        run.prefs.setDevkitURL(device.url())
        shadowOf(run.app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true) // the module list scans once Bluetooth is on
        // The scan list holds only the module's access point, so it is the one network a scan in
        // the flow can offer.
        shadowOf(run.app.getSystemService(WifiManager::class.java)).setScanResults(
            listOf(ShadowScanResult.newInstance(device.ssid(), device.mac, "[ESS]", -40, 2412).also {
                // The SSID is also set as a WifiSsid by reflection, so code that reads the scan
                // result's WifiSsid rather than its string SSID sees the same name.
                ReflectionHelpers.callInstanceMethod<Unit>(it, "setWifiSsid",
                    ReflectionHelpers.ClassParameter.from(WifiSsid::class.java, WifiSsid.fromBytes(device.ssid().toByteArray())))
            })
        )
    }

    /** A user stored as signed in with the ids the app keeps at sign-in (its MQTT topics name the account). */
    fun signedIn(email: String): String = run.signedIn(email).also {
        // getUserInfo is asked with the token just issued; its results carry the user and account
        // ids stored below.
        val user = run.code("getUserInfo", it).getAsJsonObject("results")
        run.prefs.userID = user["user_id"].asString
        run.prefs.accountID = user["account_id"].asString
    }

    /** The dashboard as the user sees it once the account's data (with the products one can add) has arrived. */
    fun dashboard(): DashboardActivity = run.show(run.nextScreen(run.splash()), DashboardActivity::class.java).also {
        // the first request over MQTT only subscribes to the answer: reload as the app does after a change
        var tries = 0
        // Each poll bumps tries, and every 50th poll posts EventLoadLocations(true). The reload
        // repeats until the stored template response contains user_product, or the wait gives up
        // after 60 seconds.
        run.waitFor<String>("the account's data", 60) {
            if (++tries % 50 == 0) EventBus.getDefault().post(EventLoadLocations(true))
            FileLocalStorage(run.app).getTemplateResponse().takeIf { t -> t.contains("user_product") }
        }
    }

    /** Waits for the app's request for the module's access point and joins it. */
    fun joinWhenAsked() {
        // Polls the registered callbacks for one whose class name contains PellarelWifiDevice, so
        // the wait ends once the flow has requested the module's network.
        val callback = run.waitFor("request for ${device.ssid()}") {
            shadowOf(connectivity).networkCallbacks.firstOrNull { it.javaClass.name.contains("PellarelWifiDevice") }
        }
        // Calling onAvailable tells the app its requested network is up, as the system would after
        // joining it.
        callback.onAvailable(ShadowNetwork.newInstance(101))
    }

    /**
     * A ViewModelProvider on the same activity returns the model that screen already holds, so
     * tests read and drive the flow's live state.
     */
    fun model(screen: AddDeviceActivity) = ViewModelProvider(screen)[AddDeviceViewModel::class.java]
}

/**
 * The Compose screens as a user reads and presses them, through their semantics (every window shown: the activity's
 * and its dialogs'). Made before the screens start: Robolectric's frames are paused (a frame each 16 ms of the
 * looper's clock), so a running spinner lets the main looper idle.
 */
class Screens(private val run: AppRun) {
    init {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /**
     * Unwraps ContextWrapper chains recursively until an Activity is found; returns null when the
     * chain ends without one.
     */
    private fun Context.activity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.activity()

    /**
     * Walks a window's view tree depth first and collects its Compose roots; finding a root stops
     * the descent into that branch. Views of a finishing activity yield nothing, so a screen being
     * closed drops out of every look.
     */
    private fun roots(view: View): List<ViewRootForTest> = when {
        view.context.activity()?.isFinishing == true -> emptyList() // a closed screen is gone for the user
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The nodes of the windows shown, each laid out first (the host draws no frames, where Compose lays out what changed). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> = WindowManagerGlobal.getInstance().windowViews.flatMap { roots(it) }
        .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /**
     * Gathers the node's text pieces, its content descriptions and its editable text. A node with
     * none gives an empty list, and a text field is found by the label or value it shows.
     */
    private fun SemanticsNode.words(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** The words on the screens now. */
    fun shown(): List<String> = nodes().flatMap { it.words() }

    /** Waits until [text] is on the screen. */
    fun waitFor(text: String, seconds: Long = 30): String = run.waitFor("\"$text\" on the screen", seconds) { text.takeIf { it in shown() } }

    /** The action of the one node that shows [text] and has [key], once the screens have settled (the same words in three looks). */
    private fun <T : Function<Boolean>> action(text: String, key: SemanticsPropertyKey<AccessibilityAction<T>>): T {
        // last and same persist across polls: same counts consecutive looks whose words equal the
        // previous look's. same >= 2 therefore means three equal looks in a row, and any change
        // resets it to 0.
        var last = emptyList<String>()
        var same = 0
        return run.waitFor("\"$text\" to use") {
            val nodes = nodes()
            val words = nodes.flatMap { it.words() }
            same = if (words == last) same + 1 else 0
            last = words
            // singleOrNull gives null when no node, or more than one node, both shows the text and
            // carries the action, so an ambiguous label keeps waiting until the timeout. A
            // disabled node keeps the wait going too.
            nodes.singleOrNull { text in it.words() && key in it.config }?.takeIf { same >= 2 && SemanticsProperties.Disabled !in it.config }
                ?.config?.get(key)?.action
        }
    }

    /** Presses the control that shows [text] (a screen fading out has gone). */
    fun press(text: String) = action(text, SemanticsActions.OnClick).invoke()

    /** Allows what [screen] asks for in the system's permission dialog, as the user does. */
    fun allowPermissions(screen: Activity) {
        // Waits for the last permission request the activity made and grants all of it to the app.
        // It then reports the result with an array of zeros, PERMISSION_GRANTED for every entry.
        val request = run.waitFor("permission request") { shadowOf(screen).lastRequestedPermission }
        shadowOf(run.app).grantPermissions(*request.requestedPermissions)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
    }

    /** Types [value] into the field labelled [label]. */
    fun type(label: String, value: String) = action(label, SemanticsActions.SetText).invoke(AnnotatedString(value))
}
