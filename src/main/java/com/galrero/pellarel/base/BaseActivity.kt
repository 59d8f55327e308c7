/*
 * Base screen for the app's activities. It injects shared services in onCreate and keeps the
 * activity on the event bus until onDestroy. It shows at most one non-cancelable blocking progress
 * dialog, found by its fragment tag, and its logout wipes stored state and restarts at the welcome
 * screen. It tracks internet availability with a ConnectivityManager callback that is replaced on
 * every resume and removed on stop. Whether internet or MQTT status snackbars appear depends on
 * the "Connectivity" template, which TemplateManager supplies and Gson parses.
 */
package com.galrero.pellarel.base

import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.api.LocationWebService
import com.galrero.pellarel.api.UserWebServiceManager
import com.galrero.pellarel.custom_views.dialog.BlockingProgressFragment
import com.galrero.pellarel.manager.TemplateManager
import com.galrero.pellarel.model.eventBus.InternetConnection
import com.galrero.pellarel.model.mqtt.ChangeEnviromentEventBus
import com.galrero.pellarel.model.mqtt.MQTTConnectionStatus
import com.galrero.pellarel.utils.FileLocalStorage
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper
import com.galrero.pellarel.utils.MQTTConnectionManager
import com.galrero.pellarel.utils.SharedPreferenceUtils
import com.galrero.pellarel.view.Connectivity.ConnectivityTemplateResponse
import com.galrero.pellarel.view.geoFencing.GeoFencingRepository
import com.galrero.pellarel.view.provisioning.ProvisioningUtil
import com.galrero.pellarel.view.provisioning.WifiManagerProxy
import com.galrero.pellarel.view.welcome.WelcomeActivity
import com.trello.rxlifecycle.components.support.RxAppCompatActivity

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.Utils

open class BaseActivity : RxAppCompatActivity() {

    //Inject variables
    @Inject
    lateinit var userWebServiceManager: UserWebServiceManager

    @Inject
    lateinit var mSharedPreferenceUtils: SharedPreferenceUtils

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var mqttconnectionmanager: MQTTConnectionManager

    @Inject
    lateinit var mFireBaseAnalyticshelper: FireBaseAnalyticsHelper

    @Inject
    lateinit var provisioningUtil: ProvisioningUtil

    @Inject
    lateinit var wifiManagerProxy: WifiManagerProxy

    @Inject
    lateinit var mLocationWebService: LocationWebService

    @Inject
    lateinit var mFileLocalStorage: FileLocalStorage

    @Inject lateinit var mGeoFencingRepository: GeoFencingRepository

    @Inject
    lateinit var mTemplateManager: TemplateManager


    /**
     * Kept so dismissBlockingProgress can reach the dialog directly; it is null when no dialog has
     * been shown through this instance or after a dismiss.
     */
    private var blockingProgressFragment : BlockingProgressFragment? = null


    /**
     * Both fields keep the latest registration so that stopNetworkCallback can unregister the same
     * callback object that startNetworkCallback registered.
     */
    var connectivityManager: ConnectivityManager? = null

    var networkCallback: ConnectivityManager.NetworkCallback? =
        null


    fun showBlockingProgress(){
        // The tag lookup stops a second dialog from stacking when show is called repeatedly,
        // including when the dialog was restored by the fragment manager rather than created here.
        if (supportFragmentManager.findFragmentByTag(BlockingProgressFragment.TAG) != null)
            return

        // Showing a dialog fragment on an activity that is finishing would attach UI to a screen
        // being torn down, so the call is skipped.
        if (isFinishing)
            return

        blockingProgressFragment = BlockingProgressFragment.newInstance()
        blockingProgressFragment!!.show(supportFragmentManager, BlockingProgressFragment.TAG)
        blockingProgressFragment!!.isCancelable = false

    }

    fun dismissBlockingProgress(){
        (blockingProgressFragment ?: supportFragmentManager.findFragmentByTag(BlockingProgressFragment.TAG) as? BlockingProgressFragment)?.let {
            it.dismissAllowingStateLoss()
            blockingProgressFragment = null
        }
    }

    fun logout() {
        // Geofences, the MQTT connection, preferences, local files and notifications are cleared
        // before navigating, so the welcome screen starts with no data from the previous user.
        mGeoFencingRepository.removeAll()
        mqttconnectionmanager.disconnect()
        mSharedPreferenceUtils.clear()
        mFileLocalStorage.clearAllData()
        clearNotificationBar()
        try {
            // An empty id removes the signed-out user from later crash reports; any failure here
            // is printed and does not stop the logout.
            FirebaseCrashlytics.getInstance().setUserId("");

        } catch (e: Exception) {
            e.printStackTrace();
        }
        // CLEAR_TASK with NEW_TASK empties the back stack, so back cannot return to screens of the
        // logged-out session.
        startActivity(
            Intent(
                this,
                WelcomeActivity::class.java
            ).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP

                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        )
        finish()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    private fun clearNotificationBar(){
        val notificationManager : NotificationManager =  this.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    @Subscribe
    open fun onEventMainThread(mqttconnectionstatus: MQTTConnectionStatus){
        var status = mqttconnectionstatus.status
        try{
            if(mTemplateManager.checkObjectKey("Connectivity")){
                var gson = Gson()
                var mutualResponse = gson.fromJson(mTemplateManager.getModelFromJsonObject("Connectivity"), ConnectivityTemplateResponse::class.java)

                if(mutualResponse != null && mutualResponse.message != null && mutualResponse.message!!.isVisible) {
                }
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }


    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A missing extra defaults to 1 and is handled as internet status 1.
            val event = intent.getIntExtra("message_for_internet_and_mqtt", 1)

                // 1 and 2 are internet statuses, any other value is an MQTT status
                if(event == 1 || event == 2) {

                    try {
                        var gson = Gson()
                        val mutualResponse = gson.fromJson(
                            mTemplateManager.getModelFromJsonObject(
                                "Connectivity"
                            ), ConnectivityTemplateResponse::class.java)

                        // The snackbar is shown only when the template parses and its internet
                        // section is visible; a parse error is caught below, so no snackbar
                        // appears.
                        if (mutualResponse!=null && mutualResponse.internet != null && mutualResponse.internet!!.isVisible) {
                            Utils.showSnackBarForInternetStatus(this@BaseActivity as Activity, InternetConnection(event), mutualResponse)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        // Unlike the internet branch, this branch first checks that the template
                        // holds a "Connectivity" key before parsing it.
                        if (mTemplateManager.checkObjectKey("Connectivity")) {
                            var gson = Gson()
                            val mutualResponse = gson.fromJson(
                                mTemplateManager.getModelFromJsonObject(
                                    "Connectivity"
                                ), ConnectivityTemplateResponse::class.java)
                            if (mutualResponse != null && mutualResponse.message != null) {
                                if (mutualResponse.message!!.isVisible) {
                                    Utils.showMQTTStatusSnackBar(
                                        this@BaseActivity as Activity,
                                        MQTTConnectionStatus(event),
                                        mutualResponse
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
        }
    }



    @Subscribe
    fun onEventMainThread(internetConnecion : InternetConnection){
        var status : Int = internetConnecion.status
        try {
            var gson = Gson()
            val mutualResponse = gson.fromJson(mTemplateManager.getModelFromJsonObject("Connectivity"), ConnectivityTemplateResponse::class.java)

            if (mutualResponse != null && mutualResponse.internet != null && mutualResponse.internet!!.isVisible) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before register, since eventBus and the subscriber methods use
        // injected fields; the non-null assertion throws if the application component is not yet
        // set.
        PellaRelApplication.component!!.inject(this)
        eventBus.register(this)
    }

    @Subscribe
    fun onEventMainThread(changeEnv : ChangeEnviromentEventBus){
        // Re-injecting after an environment change points every injected field at the instances
        // the current component provides.
        PellaRelApplication.component!!.inject(this)
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        eventBus.unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Removing any earlier callback first keeps two callbacks from being registered at once
        // when onResume runs without an onStop in between.
        stopNetworkCallback()
        startNetworkCallback()
    }

    override fun onStop() {
        super.onStop()
        // A later onResume calls stop again on this same callback; the exception raised for a
        // callback that is no longer registered is absorbed by the catch in stopNetworkCallback.
        stopNetworkCallback()
    }

    private fun startNetworkCallback() {
        connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val builder = NetworkRequest.Builder()
        NetworkConnectionVariables.setContext(this)
        MqttConnectionVariable.setContext(this)


        networkCallback =
            object : ConnectivityManager.NetworkCallback() {
                // Each registration starts with an empty set. Tracking every network lets one loss
                // leave the flag true while another network still has internet; for example, with
                // Wi-Fi and cellular both up, losing Wi-Fi leaves one entry.
                private val internetNetworks = HashSet<Network>()

                override fun onAvailable(network: Network) {
                    if (connectivityManager != null) {
                        val networkCapabilities = connectivityManager?.getNetworkCapabilities(
                            network
                        )
                        // A network with no capabilities, or without the internet capability, is
                        // not tracked and does not set the flag.
                        if (networkCapabilities != null) {
                            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                                internetNetworks.add(network)
                                NetworkConnectionVariables.setNetworkConnected(true)
                            }
                        }

                    }

                }

                override fun onLost(network: Network) {
                    // The flag is set to false only when no tracked network remains.
                    internetNetworks.remove(network)
                    // Removing a network that was never added changes nothing, but the flag is
                    // still set to false if the set is empty.
                    if (internetNetworks.isEmpty()) {
                        NetworkConnectionVariables.setNetworkConnected(false)
                    }
                }
            }
        connectivityManager?.registerNetworkCallback(builder.build(), networkCallback!!)
    }

    private fun stopNetworkCallback() {
        try {
            if (connectivityManager != null) {
                if (networkCallback != null) {
                    connectivityManager?.unregisterNetworkCallback(networkCallback!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
