/*
 * Application entry point that wires app-wide services once per process. onCreate starts the
 * client held by launchDarklyManager, turns on file logging for one build type, registers a
 * process lifecycle observer, initialises analytics, sets a log-only StrictMode network check and
 * creates a notification channel. The observer tracks whether the app is in the foreground and
 * reconnects MQTT on every return to the foreground. It also runs a one-minute countdown while the
 * app is in the background, and the flag that countdown sets decides whether a location reload
 * event is posted on the next return.
 */
package com.galrero.pellarel

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.CountDownTimer
import android.os.StrictMode
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.galrero.pellarel.data.models.eventBus.EventLoadLocations
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import dagger.hilt.android.HiltAndroidApp
import fr.bipi.treessence.file.FileLoggerTree
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@HiltAndroidApp
class PellaRelApp : Hilt_PellaRelApp() {

    @Inject
    lateinit var mFirebaseAnalyticsHelper: FireBaseAnalyticsHelper

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager

    @Inject
    lateinit var launchDarklyManager: LaunchDarklyManager

    /**
     * Written only by the process lifecycle observer, so it stays false until the first onStart.
     */
    private var isInForeground: Boolean = false

    fun isAppInForeground(): Boolean = isInForeground

    override fun onCreate() {
        super.onCreate()
        // The injected fields can be used only after super.onCreate(), because Hilt injects them
        // there.
        launchDarklyManager.startLDClient()
        initLoggingToFile()
        registerApplicationLifecycleCallbacks()
        mFirebaseAnalyticsHelper.initialize(this)
        // The policy applies to the thread running onCreate, which is the main thread, and it only
        // logs network access; it does not crash.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder()
            .detectNetwork()
            .penaltyLog()
            .build())
        // Creating a channel whose ID already exists does not add a second channel, so running
        // this on every launch is harmless.
        val channel = NotificationChannel(
            "com.galrero.econetconsumerandroid.channel",
            getString(R.string.app_name),
            NotificationManager.IMPORTANCE_LOW)

        val manager =
            (getSystemService(Context.NOTIFICATION_SERVICE)) as NotificationManager

        manager.createNotificationChannel(channel)
    }

    override fun onTerminate() {
        launchDarklyManager.stopLDClient()
        super.onTerminate()
    }

    var isLocationUpdateNeeded = false
    /**
     * Runs for 60 000 ms (1*60*1000) and ticks every second, but the ticks are ignored. For
     * example, 90 s in the background lets it finish, and the next onStart posts the reload. After
     * 30 s in the background, onStart cancels it first and no event is posted.
     */
    private val countDownTimer = object : CountDownTimer(1*60*1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            isLocationUpdateNeeded = true
        }
    }
    private fun registerApplicationLifecycleCallbacks() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                Timber.d("Detected app's going to foreground")
                isInForeground = true
                mqttConnectionManager.connect()
                // The flag must be read before the cancel below; a timer that has already finished
                // has set it by now.
                if(isLocationUpdateNeeded) {
                    EventBus.getDefault().post(EventLoadLocations())
                    isLocationUpdateNeeded = false
                }
                countDownTimer.cancel()
            }

            override fun onStop(owner: LifecycleOwner) {
                Timber.d("Detected app's going to background")
                isInForeground = false
                // start() restarts the countdown from the full minute on every background
                // transition.
                countDownTimer.start()
            }
        })
    }

    private fun initLoggingToFile() {
        // File logging and the DebugTree are planted only for the "qa" build type, so other builds
        // plant no Timber trees here.
        if (BuildConfig.BUILD_TYPE.contentEquals("qa")) {
            var logFilePath = filesDir.path + "/logs"
            val fileNameFormat = "pellarel_android_app.txt"
            val tree = FileLoggerTree.Builder()
                .withFileName(fileNameFormat)
                .withDirName(logFilePath)
                .withSizeLimit(3000000)
                .withFileLimit(1)
                .withMinPriority(Log.DEBUG)
                .appendToFile(true)
                .build()
            Timber.plant(tree)
            Timber.plant(Timber.DebugTree())
        }
    }
}
