/*
 * Turns geofence transition events into an away or home update on the server and a notification
 * for the user. Work arrives through the companion's enqueueWork, Dagger fills the injected fields
 * in onCreate, and onHandleWork decodes the GeofencingEvent and hands it to handleEvent.
 * handleEvent looks up the stored location for the first triggering geofence and calls setAwayApi,
 * with away set for an exit and cleared for an entry. setAwayApi sends the request on the IO
 * scheduler, blocks the work thread until the request ends, and then posts a notification that
 * reports success or failure.
 */
package com.galrero.pellarel.view.geoFencing

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.SystemClock
import android.util.Log

import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.galrero.pellarel.R
import com.galrero.pellarel.api.UserWebServiceManager
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.SharedPreferenceUtils
import com.galrero.pellarel.view.splash.SplashActivity

import java.util.concurrent.CountDownLatch
import javax.inject.Inject

import rx.schedulers.Schedulers

/**
 * A subclass of [JobIntentService] that handles requests for both GEOFENCE_TRANSITION_ENTER and
 * GEOFENCE_TRANSITION_EXIT transitions. It generates an appropriate notification for these Geofence
 * transitions.
 */
class GeofenceTransitionsJobIntentService : JobIntentService() {

    @Inject
    lateinit var mGeoFencingRepository:GeoFencingRepository

    @Inject
    lateinit var mSharedPreferenceUtils: SharedPreferenceUtils

    @Inject
    lateinit var userWebServiceManager: UserWebServiceManager
    /*
        Injects component for dagger
     */
    override fun onCreate() {
        super.onCreate()
        // Injection must run here, before onHandleWork, because all three lateinit fields are read
        // while work is handled; reading one before injection throws.
        PellaRelApplication.component!!.inject(this)
    }

    /**
     * Convenience method for enqueuing work in to this JobIntentService.
     */
    companion object {

        private const val LOG_TAG = "GeoTrIntentService"

        /**
         * JobIntentService needs the same job ID for every enqueue made for this service class.
         */
        private const val JOB_ID = 573

        fun enqueueWork(context: Context, intent: Intent) {
            enqueueWork(context, GeofenceTransitionsJobIntentService::class.java, JOB_ID, intent)
        }
    }


    /**
     * Runs on the JobIntentService background thread, which is why setAwayApi can block on its
     * latch here.
     */
    override fun onHandleWork(intent: Intent) {
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        // A failed event is only logged, with its code turned into text; no request or
        // notification follows.
        if (geofencingEvent.hasError()) {
            val errorMessage = GeofenceErrorMessages.getErrorString(this,
                    geofencingEvent.errorCode)
            Log.e(LOG_TAG, errorMessage)
            return
        }

        handleEvent(geofencingEvent)
    }

    private fun handleEvent(event: GeofencingEvent) {
        // Only enter and exit transitions are handled; any other transition type, such as dwell,
        // is ignored.
        if (event.geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            // The stored reminder counts only if both its message and latLng are present;
            // otherwise nothing is sent.
            val reminder = getFirstReminder(event.triggeringGeofences)
            val message = reminder?.message
            val latLng = reminder?.latLng
            if (message != null && latLng != null) {
                Log.i("handleEvent","GEOFENCE_TRANSITION_ENTER")
                val locationName = mSharedPreferenceUtils.geoFenceLocationName
                // Entering the fence sends away = false.
                setAwayApi(reminder!!.location_id,locationName,false)
            }
        }
        else if (event.geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            val reminder = getFirstReminder(event.triggeringGeofences)
            val message = reminder?.message
            val latLng = reminder?.latLng
            if (message != null && latLng != null) {
                Log.i("handleEvent","GEOFENCE_TRANSITION_EXIT")
                val locationName = mSharedPreferenceUtils.geoFenceLocationName
                // Leaving the fence sends away = true.
                setAwayApi(reminder!!.location_id,locationName,true)
            }
        }
    }

    private fun setAwayApi(locationID: String, locationName: String, isAway: Boolean) {
        val setAwayGeoFencing = SetAwayGeoFencing()
        setAwayGeoFencing.away = isAway
        setAwayGeoFencing.location_id = locationID

        // The request goes out only when both the system key and the user token are present and
        // non-empty; otherwise the method returns with no request and no notification.
        if (mSharedPreferenceUtils.systemKey != null) {
            if (mSharedPreferenceUtils.userToken != null && mSharedPreferenceUtils.userToken!!.isNotEmpty()
                    && mSharedPreferenceUtils.systemKey!!.isNotEmpty()) {
                // The work waits for the request to end, so the job is not finished before it.
                val latch = CountDownLatch(1)
                // doAfterTerminate runs after the success or error callback below, so the
                // notification is posted before the latch is released.
                userWebServiceManager!!.setAwayGeoFencing(setAwayGeoFencing)
                        .subscribeOn(Schedulers.io())
                        .doAfterTerminate { latch.countDown() }
                        .subscribe(
                                { response ->
                                    if (isAway) {
                                        // With a stored name, the name is formatted into the
                                        // message; an empty name falls back to the message without
                                        // a name.
                                        if (locationName != "") {
                                            notification(getString(R.string.leaving_geofence_notification_title),
                                                    String.format(getString(R.string.leaving_geofence_notification_msg), locationName))
                                        } else {
                                            notification(getString(R.string.leaving_geofence_notification_title),
                                                    resources.getString( R.string.leaving_geofence_notification_msg_without_name))
                                        }

                                    } else {
                                        if (locationName != "") {
                                            notification(getString(R.string.entering_geofence_notification_title),
                                                    String.format(getString(R.string.entering_geofence_notification_msg), locationName))
                                        } else {
                                            notification(getString(R.string.entering_geofence_notification_title),
                                                    getString( R.string.entering_geofence_notification_msg_without_name))
                                        }

                                    }
                                    Log.i("GeofenceTransitionsJobIntentService", "GeofenceTransitionsJobIntentService response " + response)
                                },
                                { throwable ->
                                    if (isAway) {
                                        notification(getString(R.string.leaving_geofence_notification_title), getString(R.string.unable_to_set_away))
                                    } else {
                                        notification(getString(R.string.leaving_geofence_notification_title), getString(R.string.unable_to_set_home))
                                    }

                                    Log.i("GeofenceTransitionsJobIntentService", "GeofenceTransitionsJobIntentService error " + throwable.message)
                                }
                        )
                // Blocks until the latch reaches zero, which happens once the request ends with
                // either a response or an error.
                latch.await()
            }
        }

    }

    fun notification(title: String, body: String) {
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(applicationContext, SplashActivity::class.java)
        intent.putExtra(AppConstants.IS_FROM_GEOFENCE_NOTIFICATION, true)
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // Tapping the notification opens SplashActivity with the geofence flag set, so that screen
        // can tell it was launched from here.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT)
        val notificationBuilder = NotificationCompat.Builder(this, "galrero_two_channel")
                .setSmallIcon(R.drawable.icon_notification_app)
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSound(defaultSoundUri)
        // Uses uptime in milliseconds as the notification ID, so notifications posted at different
        // moments stack instead of replacing each other; for example, an uptime of 5000 ms gives
        // ID 5000.
        val m = SystemClock.uptimeMillis().toInt()
        notificationBuilder.color = ContextCompat.getColor(this,R.color.red_heat_setpoint)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From API 26 on, a notification is shown only if its channel exists, so the channel whose
        // ID matches the builder's is created before notify; creating an existing channel again
        // leaves it in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("galrero_two_channel", "Galrero",NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationManager.notify(m /* ID of notification */,notificationBuilder.build()
        )
    }




    /**
     * Expects at least one triggering geofence and uses only the first one; its request ID is the
     * key for the stored location in the repository.
     */
    private fun getFirstReminder(triggeringGeofences: List<Geofence>): GeoFenceLoc? {
        val firstGeofence = triggeringGeofences[0]
        return mGeoFencingRepository.get(firstGeofence.requestId)
    }
}
