/*
 * Receives FCM data messages and turns each one into a system notification, but only when a user
 * token is stored and the phone-authentication flag in shared preferences is true. The data map
 * supplies the title, the body and an optional action as JSON, and these feed a NotificationCompat
 * builder. An optional click-action JSON can add geofencing extras to the intent that relaunches
 * SplashActivity. When an action is present, a broadcast PendingIntent to NotificationAction
 * carries the parsed action and the notification id, so the receiver can act on it and dismiss the
 * same notification.
 */
package com.galrero.pellarel.view.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.SystemClock

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.notification.NotificationActionResponse
import com.galrero.pellarel.utils.AppConstants.WATER_HEATER_JSON.CLICK_ACTION
import com.galrero.pellarel.utils.AppConstants.WATER_HEATER_JSON.GEOFENCING
import com.galrero.pellarel.utils.AppConstants.WATER_HEATER_JSON.PUSH_ACTION
import com.galrero.pellarel.utils.AppConstants.WATER_HEATER_JSON.PUSH_BODY
import com.galrero.pellarel.utils.AppConstants.WATER_HEATER_JSON.PUSH_TITLE
import com.galrero.pellarel.utils.SharedPreferenceUtils
import com.galrero.pellarel.view.splash.SplashActivity

import javax.inject.Inject

class MyFirebaseMessagingService : FirebaseMessagingService() {


    /**
     * Filled by the application component in onCreate. It is read for the stored user token and
     * the phone-authentication flag before any notification is built.
     */
    @Inject
    lateinit var mSharedPreferenceUtils: SharedPreferenceUtils

    companion object {
        const val TAG = "MsgFirebaseServ"
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must happen here because onMessageReceived reads mSharedPreferenceUtils, and
        // the lateinit field is unset until inject runs.
        PellaRelApplication.component!!.inject(this)
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data != null) {
            // The message is dropped without a notification unless the token is non-empty and the
            // authentication flag is true.
            if(mSharedPreferenceUtils.userToken !="") {
                if (mSharedPreferenceUtils.isUserPhoneAuthenticate!!) {
                    val params = remoteMessage!!.data
                    sendNotification(params)
                }
            }
        }

    }



    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(messageBody: MutableMap<String,String>?) {
        // These start empty or null. An empty title at the end of parsing means no notification is
        // posted.
        var NotificationTitle: String = ""
        var NotificationBODY: String = ""
        var ActionElements: NotificationActionResponse? =null
        if(messageBody!=null && messageBody.isNotEmpty()) {
            val intent = Intent(this, SplashActivity::class.java)

            // The click-action value is parsed as JSON, and extras are added only when its name
            // equals GEOFENCING. A parse failure is only logged, so the notification still opens
            // the splash screen without extras.
            if (messageBody.containsKey(CLICK_ACTION)) {
                try {
                    val mNotificationContractorParing = Gson().fromJson(messageBody[CLICK_ACTION].toString(), NotificationContractorParing::class.java)
                    if (mNotificationContractorParing != null) {
                        if (mNotificationContractorParing.name == GEOFENCING) {
                            intent.putExtra(
                                SplashActivity.REQUEST_GEO_FENCING_DATA_UPDATE,
                                mNotificationContractorParing.name
                            )
                            intent.putExtra(
                                SplashActivity.REQUEST_GEO_FENCING_DATA_UPDATE_LOCATION_NAME,
                                mNotificationContractorParing.location_name
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The splash screen starts in a fresh task, and any existing activities of the app are
            // cleared.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Request code from uptime gives each notification its own PendingIntent slot with its
            // current extras; the tap intent can fire only once.
            val pendingIntent = PendingIntent.getActivity(
                this, (SystemClock.uptimeMillis() as Long).toInt(), intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            )
            try {
                // The title key is required, and a message without it returns here without
                // notifying. A missing body becomes an empty string.
                if (messageBody.containsKey(PUSH_TITLE)) {
                    NotificationTitle = messageBody[PUSH_TITLE].toString()
                } else {
                    return
                }
                NotificationBODY = if (messageBody.containsKey(PUSH_BODY)) {
                    messageBody[PUSH_BODY].toString()
                } else {
                    ""
                }

                if (messageBody.containsKey(PUSH_ACTION)) {
                    // If the action JSON fails to parse, the catch below also blanks the title, so
                    // a message with a valid title but a bad action shows nothing.
                    ActionElements = Gson().fromJson(messageBody[PUSH_ACTION].toString(), NotificationActionResponse::class.java)
                }

            }catch (e:Exception){
                e.printStackTrace()
                // An unreadable payload suppresses the notification
                NotificationTitle = ""
            }

            if(NotificationTitle.isEmpty()){
                return
            }
            // The builder and the channel created on Android O and later must use this same id, or
            // the notification is not shown on those versions.
            val channelId = "galrero_two_channel"
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // BigTextStyle lets the full body show when the notification is expanded. The
            // collapsed view shows only the title.
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.icon_notification_app)
                .setContentTitle(NotificationTitle)
                .setStyle(NotificationCompat.BigTextStyle().bigText(NotificationBODY))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)


            // m serves as both the notification id and the action's request code, and it is passed
            // to NotificationAction so it can cancel this exact notification. For example, an
            // uptime of 5000000 ms gives id 5000000.
            val m = (SystemClock.uptimeMillis() as Long).toInt()
            if(ActionElements!=null) {
                // If building the action fails, the error is only logged and the notification is
                // still posted without a button.
                try {
                    val actionIntent = Intent(this, NotificationAction::class.java)
                    actionIntent.putExtra(NotificationAction.ARG_NOTIFICATION_ID, m)
                    actionIntent.putExtra(NotificationAction.ARG_ACTION, ActionElements)
                    // Request code per notification so each action keeps its own extras
                    val actionPendingIntent = PendingIntent.getBroadcast(
                        this,
                        m, actionIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    notificationBuilder.addAction(
                        R.drawable.icon_notification_app,
                        ActionElements!!.label,
                        actionPendingIntent
                    )

                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            notificationBuilder.setColor(ContextCompat.getColor(applicationContext, R.color.red_heat_setpoint))

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // A channel must exist on Android O and later before notify is called. Creating it
            // again with the same id leaves the user's channel settings unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "Galrero",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }
            // The notification is posted under the same id m that the action broadcast carries.
            notificationManager.notify(m, notificationBuilder.build())
        }
    }
}
