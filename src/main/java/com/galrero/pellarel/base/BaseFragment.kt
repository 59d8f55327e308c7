/*
 * Base fragment that takes its dependencies from the application's injection component and listens
 * on the injected EventBus while its view exists. Injection and registration happen in
 * onViewCreated, and unregistration happens in onDestroyView, so the injected fields are not ready
 * before the view is created. It also shows a single non-cancelable blocking progress dialog as a
 * child fragment, turns a failed host cast into a clear error, and reads the current Wi-Fi SSID
 * and the poor-network watchdog setting.
 */
package com.galrero.pellarel.base

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View

import com.galrero.pellarel.api.LocationWebService
import com.galrero.pellarel.api.UserWebServiceManager
import com.galrero.pellarel.custom_views.dialog.BlockingProgressFragment
import com.galrero.pellarel.model.mqtt.ChangeEnviromentEventBus
import com.galrero.pellarel.utils.FileLocalStorage
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper
import com.galrero.pellarel.utils.SharedPreferenceUtils
import com.galrero.pellarel.view.provisioning.WifiManagerProxy
import com.trello.rxlifecycle.components.support.RxFragment

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseFragment : RxFragment() {

    @Inject
    lateinit var mWifiManagerProxy : WifiManagerProxy

    @Inject
    lateinit var eventBus : EventBus

    @Inject
    lateinit var mSharedPreferenceUtils: SharedPreferenceUtils

    @Inject
    lateinit var userWebServiceManager : UserWebServiceManager

    @Inject
    lateinit var mLocationWebService : LocationWebService

    @Inject
    lateinit var mFireBaseAnalyticsHelper: FireBaseAnalyticsHelper


    @Inject
    lateinit var mFileLocalStorage : FileLocalStorage

    /**
     * The dialog this fragment last showed, cleared on dismissal so dismissBlockingProgress does
     * nothing when none is tracked.
     */
    private var blockingProgressFragment: BlockingProgressFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before register, which needs eventBus to be set.
        PellaRelApplication.component!!.inject(this)
        eventBus.register(this)
    }

    @Subscribe
    fun onEvent(dummyEvent: DummyEvent) {
        // Intentionally empty
    }

    /**
     * Re-injects every field from the current component, so a rebuilt component's instances
     * replace the old ones here.
     */
    @Subscribe
    fun onEventMainThread(event: ChangeEnviromentEventBus) {
        PellaRelApplication.component!!.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventBus.unregister(this)
    }








    fun showBlockingProgress() {
        if (childFragmentManager.findFragmentByTag(BlockingProgressFragment.TAG) != null) { //check if dialog fragment is already visible
            return
        }
        if (activity != null && !activity!!.isFinishing) {
            blockingProgressFragment = BlockingProgressFragment.newInstance()
            blockingProgressFragment?.show(childFragmentManager, BlockingProgressFragment.TAG)
            // Back press or an outside touch cannot close it; only dismissBlockingProgress can.
            blockingProgressFragment?.isCancelable = false
        }
    }

    fun dismissBlockingProgress() {
        if (activity != null && !activity!!.isFinishing && blockingProgressFragment != null) {
            // Allowing state loss lets the dismissal go through even after the host has saved its
            // state.
            blockingProgressFragment!!.dismissAllowingStateLoss()
            blockingProgressFragment = null
        }
    }

    class DummyEvent

    @Throws(IllegalStateException::class)
    fun <T> castOrThrow(context: Context, cls: Class<T>): T {
        try {
            return cls.cast(context)
        } catch (cce: ClassCastException) {
            throw IllegalStateException(context.javaClass.simpleName + " must implement " + cls.simpleName)

        }

    }

    /**
     * Returns the SSID of the currently connected wifi network, with quotes removed.
     *
     * @param context the current application context.
     * @return the SSID of device's current WIFI connection.
     */
    fun getSSID(context: Context): String {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // Removes every double quote, so a reported "HomeNet" becomes HomeNet.
        return wifiInfo.ssid.replace("\"".toRegex(), "")
    }

    fun isWatchdogEnabled(context: Context): Boolean {
        val contentResolver = context.contentResolver
        // Only ICE_CREAM_SANDWICH_MR1 and JELLY_BEAN_MR1 get past this block, and every other
        // level returns false. A stored 1 means enabled and any other stored value means disabled,
        // while -1 marks a missing key and falls through to the default below.
        when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 -> {
                val value_deprecated = Settings.Secure.getInt(contentResolver, "wifi_watchdog_poor_network_test_enabled", -1)
                if (value_deprecated != -1) {
                    return value_deprecated == 1
                }
            }
            Build.VERSION_CODES.JELLY_BEAN_MR1 -> {
                val value_jbmr1 = Settings.Global.getInt(contentResolver, "wifi_watchdog_poor_network_test_enabled", -1)
                if (value_jbmr1 != -1) {
                    return value_jbmr1 == 1
                }
            }
            else -> return false
        }

        var result = true // default enabled

        // On ICE_CREAM_SANDWICH_MR1 a missing setting leaves true, while on JELLY_BEAN_MR1 the
        // default comes from a reflected static field and stays false if the reflection fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            result = false
            try {
                val cls = Class.forName("android.net.wifi.WifiWatchdogStateMachine")
                val field = cls.getField("DEFAULT_POOR_NETWORK_AVOIDANCE_ENABLED")
                if (!field.isAccessible)
                    field.isAccessible = true
                result = field.getBoolean(null)
            } catch (ignored: IllegalAccessException) {
            } catch (ignored: NoSuchFieldException) {
            } catch (ignored: ClassNotFoundException) {
            } catch (ignored: IllegalArgumentException) {
            }

        }

        return result
    }
}
