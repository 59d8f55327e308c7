/*
 * Turns geofence transition intents into an away or home update on the server and a user
 * notification. onHandleWork parses the intent into a GeofencingEvent, logs and drops events with
 * errors, and passes the rest to handleEvent, which looks up the stored GeoFenceLocation for the
 * first triggering geofence. An enter sends isAway false and an exit sends isAway true. setAwayApi
 * makes the call through IUserWebServiceManager only when a user token and system key are stored,
 * and it blocks the worker thread on a latch until the call finishes. Both success and failure end
 * in notification, which posts a notification that opens SplashActivity.
 */
package com.galrero.pellarel.views.geoFencing

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.galrero.pellarel.R
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.geoFencing.GeoFenceLocation
import com.galrero.pellarel.data.models.geoFencing.SetAwayGeoFencing
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.data.repositories.GeoFencingRepository
import com.galrero.pellarel.views.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt injects the three fields below before any work is handled, and callers start work through
 * enqueueWork in the companion.
 */
@AndroidEntryPoint
class GeofenceTransitionsJobIntentService: Hilt_GeofenceTransitionsJobIntentService() {

    @Inject
    lateinit var mGeoFencingRepository: GeoFencingRepository

    @Inject
    lateinit var mSharedPreferenceUtils: SharedPreferenceUtils

    @Inject
    lateinit var userWebServiceManager: IUserWebServiceManager

    /**
     * This runs on a background worker thread, and the work counts as finished when it returns,
     * which is why setAwayApi waits for its network call. An intent with no geofencing data gives
     * a null event and ends the work silently.
     */
    override fun onHandleWork(intent: Intent) {
        val geofencingEvent = GeofencingEvent.fromIntent(intent) ?: return

        if (geofencingEvent.hasError()) {
            // The error code becomes readable text only for the log, and no notification is shown
            // for a failed event.
            val errorMessage = GeofenceErrorMessages.getErrorString(
                this,
                geofencingEvent.errorCode)
            Timber.e(errorMessage)
            return
        }

        handleEvent(geofencingEvent)
    }

    /**
     * Dwell and any other transition types match neither branch and do nothing. A geofence with no
     * stored reminder, or one missing its message or latLng, is also skipped without contacting
     * the server. The location name comes from shared preferences rather than from the triggering
     * geofence, so both directions use the same stored name.
     */
    private fun handleEvent(event: GeofencingEvent) {
        if (event.geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            val reminder = event.triggeringGeofences?.let { getFirstReminder(it) }
            val message = reminder?.message
            val latLng = reminder?.latLng
            if (message != null && latLng != null) {
                Timber.tag("handleEvent").i("GEOFENCE_TRANSITION_ENTER")
                var locationName = mSharedPreferenceUtils.getGeoFenceLocationName()
                // Entering the fence means the user is at home, so isAway is false.
                setAwayApi(reminder!!.location_id, locationName, false)
            }
        } else if (event.geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            val reminder = event.triggeringGeofences?.let { getFirstReminder(it) }
            val message = reminder?.message
            val latLng = reminder?.latLng
            if (message != null && latLng != null) {
                Timber.tag("handleEvent").i("GEOFENCE_TRANSITION_EXIT")
                var locationName = mSharedPreferenceUtils.getGeoFenceLocationName()
                // Leaving the fence sends isAway true.
                setAwayApi(reminder!!.location_id, locationName, true)
            }
        }
    }


    /**
     * A null locationID is sent as an empty string. If the token or the system key is null or
     * empty, the method returns at once, with no request and no notification.
     */
    private fun setAwayApi(locationID:String?,locationName:String?, isAway: Boolean) {
        val setGeo = SetAwayGeoFencing()
        setGeo.isAway = isAway
        setGeo.location_id = locationID.orEmpty()
        if (mSharedPreferenceUtils.systemKey != null && mSharedPreferenceUtils.userToken!= null && mSharedPreferenceUtils.userToken!!.isNotEmpty() && mSharedPreferenceUtils.systemKey!!.isNotEmpty()) {
            // doFinally counts this down after the success or error callback has run, so the await
            // below releases only once the notification for this result has been posted.
            val latch = CountDownLatch(1)
            // There is no observeOn, so both callbacks run on an io thread, and the notification
            // is posted from there.
            val disposable =
                userWebServiceManager.setAwayGeoFencing(setGeo)
                    .subscribeOn(Schedulers.io())
                    .doFinally { latch.countDown() }
                    .subscribe(
                        {
                            if (isAway) {
                                // An empty stored name selects the message text that has no name,
                                // and any other value is formatted into the message.
                                if (locationName!="") {
                                    val title =
                                        getString(R.string.leaving_geofence_notification_title)
                                    val body =
                                        String.format(
                                            getString(R.string.leaving_geofence_notification_msg),
                                            locationName
                                        )
                                    notification(title, body)
                                } else {
                                    val title =
                                        getString(R.string.leaving_geofence_notification_title)
                                    val body =
                                        resources.getString(R.string.leaving_geofence_notification_msg_without_name)
                                    notification(title, body)
                                }
                            } else {
                                if (locationName!="") {
                                    val title =
                                        getString(R.string.entering_geofence_notification_title)
                                    val body =
                                        String.format(
                                            getString(R.string.entering_geofence_notification_msg),
                                            locationName
                                        )
                                    notification(title, body)
                                } else {
                                    val title =
                                        getString(R.string.entering_geofence_notification_title)
                                    val body =
                                        getString(R.string.entering_geofence_notification_msg_without_name)
                                    notification(title, body)
                                }
                            }

                            Timber.i("GeofenceTransitionsJobIntentService response $it")
                        },
                        {
                            // Errors are not rethrown: the user gets a failure notification, and
                            // the work still completes once the latch is released.
                            if (isAway) {
                                val title = getString(R.string.leaving_geofence_notification_title)
                                val body = getString(R.string.unable_to_set_away)
                                notification(title, body)
                            } else {
                                val title = getString(R.string.leaving_geofence_notification_title)
                                val body = getString(R.string.unable_to_set_home)
                                notification(title, body)
                            }
                            Timber.i("GeofenceTransitionsJobIntentService error ${it.message}")
                        }
                    )
            // This blocks the worker thread until doFinally fires. Without it, onHandleWork could
            // return before the request completes, and the work would be treated as done.
            latch.await()

        }
    }



    /**
     * Each call posts a separate notification, which opens SplashActivity when tapped and is
     * dismissed at the same time.
     */
    fun notification(title:String, body:String) {
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val mNotifyBuilder: NotificationCompat.Builder

        val intent = Intent(applicationContext, SplashActivity::class.java)
        // The extra marks the launch as coming from a geofence notification. REORDER_TO_FRONT
        // brings an existing SplashActivity instance forward instead of stacking a new one.
        intent.putExtra("IS_FROM_GEOFENCE_NOTIFICATION", true)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later, and FLAG_ONE_SHOT
        // lets the intent be sent only once.
        val pendingIntent = PendingIntent.getActivity(this,
            0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        // On Android 8 and later the notification appears only if a channel with this id has been
        // created.
        mNotifyBuilder = NotificationCompat.Builder(this,
            "galrero_two_channel")
            .setSmallIcon(R.drawable.ic_notification_app_icon)
            .setContentTitle(title)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(body)
            )
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSound(soundUri)
        // uptimeMillis truncated to an Int gives a fresh id on each call in practice, so a later
        // notification does not replace an earlier one.
        val notificationId: Int = SystemClock.uptimeMillis().toInt()
        mNotifyBuilder.color = ContextCompat.getColor(this, R.color.red_heat_setpoint)

        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.notify(notificationId, mNotifyBuilder.build())
    }

    /**
     * Only the first triggering geofence is used. Its requestId is the key for the stored
     * GeoFenceLocation, and the result is null when the repository has no match.
     */
    private fun getFirstReminder(triggeringGeofences: List<Geofence>): GeoFenceLocation? {
        val firstGeofence = triggeringGeofences[0]
        return mGeoFencingRepository.get(firstGeofence.requestId)
    }


    companion object {

        /**
         * JobIntentService needs the same job id for every enqueue of one service class.
         */
        private const val JOB_ID = 573

        /**
         * Callers pass the geofence intent here, and the system later delivers it to onHandleWork.
         */
        fun enqueueWork(context: Context, intent: Intent) {
            enqueueWork(
                context,
                (GeofenceTransitionsJobIntentService::class.java),
                JOB_ID,
                intent
            )
        }
    }

}
