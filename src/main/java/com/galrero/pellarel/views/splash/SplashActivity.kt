package com.galrero.pellarel.views.splash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.welcome.WelcomeActivity
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/** This is the activity responsible for the following steps:
 *
 * @Step 1 => This will handle the session and decide if the user needs to signup or go straight to dashboard for the water heater.
 *
 * @Step 2 => If no environment data is stored yet, we get an anonymous token from the server and then call the Enviroments API.
 *
 * Once we have the environments, BaseActivity saves the stored label's environment (Production when none is stored).
 *
 **/
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    private var cTimer: CountDownTimer? = null

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_splash)
        // Routes the launch intent through the same extras handling used when the activity is
        // reused with a new intent.
        onNewIntent(this.intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val bundle = intent.extras
        if (bundle != null) {
            if (bundle.containsKey(AppConstants.IS_FROM_GEOFENCE_NOTIFICATION)) {
                // Only an explicit true value for the geofence key sends the analytics event.
                val isFromGeoFenceNotification = bundle.getBoolean(AppConstants.IS_FROM_GEOFENCE_NOTIFICATION, false)
                if (isFromGeoFenceNotification) {
                    mFireBaseAnalyticshelper.sendGeoFenceNotificationEvent()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        loadEnvironments()

    }

    private fun holdScreen() {

        // The welcome screen opens after two seconds unless onPause removes this callback first.
        this.handler.postDelayed(this.runnableMoveActivity, 2000)
    }

    var handler: Handler = Handler()
    var runnableMoveActivity: Runnable = object : Runnable {
        override fun run() {
            reDirectToWelcomeScreen()
        }
    }

    var runnableMoveDashboardActivity: Runnable = object : Runnable {
        override fun run() {
            reDirectToDashBoard()
        }
    }

    private fun holdForDashboardScreen() {
        // Waits one second, then either goes straight to the dashboard when MQTT is already
        // connected or waits for a connection broadcast.
        this.handler.postDelayed({
            if (mqttConnectionManager.isAlreadyConnected()) {
                runnableMoveDashboardActivity.run()
            } else {
                // Registered before the network check, so a later connection broadcast can still
                // move on even when offline and no timer is started.
                LocalBroadcastManager.getInstance(this@SplashActivity).registerReceiver(mMessageReceiver, IntentFilter("broadcast_for_internet_and_mqtt"))
                if (!NetworkUtils.isNetworkConnected(this@SplashActivity)) {
                    Toast.makeText(
                        this@SplashActivity,
                        R.string.no_internet_connection,
                        Toast.LENGTH_SHORT
                    ).show()
                    return@postDelayed
                }
                // Gives the connection broadcast up to five seconds; after that the dashboard
                // opens regardless of MQTT state.
                startTimer()
            }
        }, 1000)
    }

    private fun startTimer() {
        // Interval equals the total duration, so only onFinish does anything.
        cTimer = object : CountDownTimer(5000, 5000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                runnableMoveDashboardActivity.run()
            }
        }
        cTimer?.start()
    }

    private fun cancelTimer() {
        cTimer?.cancel()
    }


    override fun onDestroy() {
        // The timer is cancelled here as well so it cannot start the dashboard after the activity
        // is destroyed.
        if (mMessageReceiver != null) {
            LocalBroadcastManager.getInstance(this@SplashActivity).unregisterReceiver(mMessageReceiver)
        }
        cancelTimer()
        super.onDestroy()
    }

    /**
     *  This is the method to get the environment
     **/
    private fun loadEnvironments() {

        // Cached environment data lets the splash skip both network calls; an empty string counts
        // as not cached.
        if (mSharedPreferenceUtils.getEnvironmentData().isNotEmpty()) {
            this.findViewById<ProgressBar>(R.id.splashProgressBar).visibility = View.VISIBLE
            moveOnNextActivity()
            return
        }

        this.findViewById<ProgressBar>(R.id.splashProgressBar).visibility = View.VISIBLE

        // The anonymous token is stored before the environments call is made; BaseActivity then
        // saves the environments and applies the stored label's one in onDataReady.
        getEnvironmentsWithAnonToken()
    }

    override fun onDataReady(label: String, data: String) {
        super.onDataReady(label, data)
        moveOnNextActivity()
    }

    fun moveOnNextActivity() {

        // A dashboard redirect needs both a non-empty user token and a phone-authenticated flag;
        // anything else goes to the welcome screen.
        if (mSharedPreferenceUtils.getUserToken() != "" && mSharedPreferenceUtils.getIsUserPhoneAuthenticate()) {
            holdForDashboardScreen()
        } else {
            holdScreen()
        }


    }

    private fun reDirectToDashBoard() {
        // The activity finishes before the dashboard starts so the splash is not left on the back
        // stack.
        finish()
        cancelTimer()
        val intent = Intent(this, DashboardActivity::class.java)
        // The location name is forwarded only when the launch intent marks a geofencing update and
        // the name is not blank.
        if (this.intent != null && this.intent.hasExtra(REQUEST_GEO_FENCING_DATA_UPDATE) && this.intent.getStringExtra(REQUEST_GEO_FENCING_DATA_UPDATE).equals(AppConstants.WATER_HEATER_JSON.GEOFENCING)) {
            val locationName: String = this.intent.getStringExtra(REQUEST_GEO_FENCING_DATA_UPDATE_LOCATION_NAME).orEmpty()
            if (!locationName.isBlank()) {
                intent.putExtra(REQUEST_GEO_FENCING_DATA_UPDATE_LOCATION_NAME, locationName)
            }
        }
        startActivity(intent)

    }

    private fun reDirectToWelcomeScreen() {
        finish()
        val myIntent = Intent(this, WelcomeActivity::class.java)
        startActivity(myIntent)
    }

    override fun onPause() {
        super.onPause()
        // Pending redirects, the timer and the connection receiver are all stopped here; onResume
        // starts the flow again.
        this.handler.removeCallbacksAndMessages(null)
        cancelTimer()
        LocalBroadcastManager.getInstance(this@SplashActivity).unregisterReceiver(mMessageReceiver)
        this.findViewById<ProgressBar>(R.id.splashProgressBar).visibility = View.GONE
    }

    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // Unregistered on the first broadcast, so at most one status is handled per
            // registration.
            LocalBroadcastManager.getInstance(context!!).unregisterReceiver(this)
            // MQTT connection status sent with the broadcast
            val connStatus = intent.getIntExtra("message_for_internet_and_mqtt", 1)
            // Only the MQTT connected and lost statuses redirect; any other value, including the
            // default of 1, leaves the timer to finish.
            when (connStatus) {
                AppConstants.MESSAGE_FOR_MQTT_AVAILABLE -> {
                    try {
                        runnableMoveDashboardActivity.run()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                AppConstants.MESSAGE_FOR_MQTT_LOST -> {
                    runnableMoveDashboardActivity.run()
                }

            }
        }
    }

    companion object {
        var REQUEST_GEO_FENCING_DATA_UPDATE = "request_geo_fencing_data_update"
        var REQUEST_GEO_FENCING_DATA_UPDATE_LOCATION_NAME = "request_geo_fencing_data_update_location_name"
    }
}
