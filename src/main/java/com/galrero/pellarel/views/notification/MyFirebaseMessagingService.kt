/*
 * Receives Firebase Cloud Messaging pushes and turns each one into an app event, a system
 * notification or both. It also uploads refreshed FCM tokens to the user web service.
 * onMessageReceived drops a push unless a user token is stored and phone authentication is done;
 * it then tries the OTA, demand-response, device-reconnect and BD predicates in that order and
 * passes the message to the first matching handler, or else to the generic sendNotification.
 * onCreate must run before any handler, because it sets the default channel id and the
 * NotificationManager that the shared builder getter and every notify call read, and it registers
 * the five channels. The OTA and BD handlers post to EventBus in both foreground and background;
 * in the background they also store the request in shared preferences and show a notification that
 * opens the dashboard.
 */
package com.galrero.pellarel.views.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.galrero.pellarel.PellaRelApp
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.eventBus.BDApprovalRequest
import com.galrero.pellarel.data.models.eventBus.OtaApprovalRequest
import com.galrero.pellarel.data.models.notification.BDNotification
import com.galrero.pellarel.data.models.notification.NotificationActionResponse
import com.galrero.pellarel.data.models.notification.NotificationToken
import com.galrero.pellarel.data.models.notification.OTANotification
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.views.addDevice_new.getReconnectIntent
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.energySavings.EnergySavingsActivity
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import com.galrero.pellarel.views.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    /**
     * Feature flags that gate OTA handling in shouldHandleOTARequest and demand-response
     * notifications in handleDrProgramRequest.
     */
    @Inject
    lateinit var launchDarkly: LaunchDarklyManager

    /**
     * Holds the login token, the phone-auth flag, the FCM token, and the OTA and BD requests saved
     * while the app is in the background.
     */
    @Inject
    lateinit var mSharedPreferenceUtils: SharedPreferenceUtils

    /**
     * Used here only to upload new FCM tokens.
     */
    @Inject
    lateinit var userWebServiceManager: IUserWebServiceManager

    companion object {
        const val TAG = "MsgFirebaseServ"
        /**
         * Ids for the dedicated channels. Each handler picks its own with setChannelId, which
         * overrides the default channel set by the builder getter.
         */
        private const val RECONNECT_NOTIF_CHANNEL = "RECONNECT_DEVICE_ID"
        private const val DEVICE_UPDATE_CHANNEL = "OTA_CHANNEL_ID"
        private const val BD_REQUEST_CHANNEL = "BD_REQUEST_CHANNEL_ID"
        private const val DR_NOTIF_CHANNEL = "DR_CHANNEL_ID"
    }

    /**
     * Read from a string resource in onCreate. The generic sendNotification path posts to this
     * channel, and the builder getter throws if it is read before onCreate.
     */
    private lateinit var defaultNotificationChannnel: String
    private lateinit var notificationManager: NotificationManager

    /**
     * Returns a new builder on every read, so one handler's title, channel or actions never carry
     * over into another notification.
     */
    private val galreroNotification: NotificationCompat.Builder
        get() {

            return NotificationCompat.Builder(this, defaultNotificationChannnel)
                    .setSmallIcon(R.drawable.ic_notification_app_icon)
                    .setColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.red_heat_setpoint
                        )
                    )
                    .setStyle(NotificationCompat.BigTextStyle())
                    .setAutoCancel(true)
        }

    override fun onCreate() {
        super.onCreate()
        defaultNotificationChannnel = ContextCompat.getString(this, R.string.default_notification_channel)
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Runs on every service creation. Registering an id that already exists does not reset the
        // user's settings for that channel.
        createNotificationChannels()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Pushes are dropped silently unless a non-empty user token is stored and the phone is
        // authenticated, so nothing is shown after logout.
        if (remoteMessage.data != null && mSharedPreferenceUtils.userToken != "" && mSharedPreferenceUtils.getIsUserPhoneAuthenticate()) {
            val messageData = remoteMessage.data

            // The first matching predicate wins and returns. For example, a push whose action is
            // startSession and whose click_action contains energy_saving goes to the
            // demand-response handler and never reaches the BD one. An OTA-titled push with the
            // OTA flag off falls through to the later checks.
            if (shouldHandleOTARequest(messageData)) {
                handleOTARequest(remoteMessage)
                return
            }

            if (shouldHandleDrProgramRequest(messageData, remoteMessage.notification?.clickAction)) {
                handleDrProgramRequest(remoteMessage)
                return
            }

            if (shouldHandleDeviceReconnect(messageData)){
                handleReconnectDeviceRequest(remoteMessage)
                return
            }

            if (shouldHandleBDRequest(messageData)) {
                handleBDRequest(remoteMessage)
                return
            }

            // An unmatched push is shown only if it carries a push title; see sendNotification.
            sendNotification(messageData)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The stored token is cleared first and set again only after the server accepts the new
        // one, so a failed upload or a logged-out user leaves no stored FCM token.
        mSharedPreferenceUtils.removeUserFCMToken()
        if (mSharedPreferenceUtils.userToken.isNotEmpty())
            addNotificationToken(token)
    }

    private fun addNotificationToken(token: String) {
        val notificationToken = NotificationToken()
        notificationToken.notificationToken = token
        notificationToken.deviceType = "android"
        // Not held by the service, so the upload completes and stores the token after it stops.
        userWebServiceManager.addNotificationToken(notificationToken)
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.success) {
                    mSharedPreferenceUtils.userFCMToken = token
                }
            }, {
                Timber.e(it)
            })
    }

    /**
     * Registers five channels in one call. Reconnect, OTA and BD get high importance;
     * demand-response and general get default importance.
     */
    private fun createNotificationChannels() {

        val reconnectNotificationChannel = NotificationChannel(
            RECONNECT_NOTIF_CHANNEL,
            getString(R.string.reconnect_alerts_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        )

        val deviceUpdateNotificationChannel = NotificationChannel(
            DEVICE_UPDATE_CHANNEL,
            getString(R.string.device_update_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        )

        val bdRequestNotificationChannel = NotificationChannel(
            BD_REQUEST_CHANNEL,
            getString(R.string.bd_request_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        )

        val drNotificationChannel = NotificationChannel(
            DR_NOTIF_CHANNEL,
            getString(R.string.demand_response_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = getString(R.string.demand_response_channel_description)
        }

        val notificationChannel = NotificationChannel(
            defaultNotificationChannnel,
            getString(R.string.general_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )

        notificationManager.createNotificationChannels(
            listOf(
                reconnectNotificationChannel,
                deviceUpdateNotificationChannel,
                bdRequestNotificationChannel,
                drNotificationChannel,
                notificationChannel
            )
        )

    }

    /**
     * Builds a notification from data-only keys: a required push title, an optional body, an
     * optional action button, and an optional click-action JSON that adds geofencing extras to the
     * SplashActivity launch intent. Null or empty data, a missing title, or a failure while
     * reading the title ends without notifying.
     */
    private fun sendNotification(messageBody: Map<String, String>?) {

        if (messageBody != null) {
            if (messageBody.isEmpty())
                return
            var contentTitle = ""
            var contentBody = ""
            var notificationAction: NotificationActionResponse? = null

            val intent = Intent(this, SplashActivity::class.java)

            // A parse failure here is only printed, and the notification still goes out without
            // the geofencing extras.
            if (messageBody.containsKey(AppConstants.WATER_HEATER_JSON.CLICK_ACTION)) {
                try {
                    val notificationContractorPairing = Gson().fromJson(
                        messageBody[AppConstants.WATER_HEATER_JSON.CLICK_ACTION].toString(),
                        NotificationContractorParing::class.java
                    )
                    if (notificationContractorPairing != null) {
                        // Extras are added only when the parsed name equals the geofencing
                        // constant; any other click action leaves the intent plain.
                        if(notificationContractorPairing.name == AppConstants.WATER_HEATER_JSON.GEOFENCING) {
                            intent.putExtra(
                                "request_geo_fencing_data_update",
                                notificationContractorPairing.name
                            )
                            intent.putExtra(
                                "request_geo_fencing_data_update_location_name",
                                notificationContractorPairing.location_name
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // NEW_TASK with CLEAR_TASK clears any existing task, so a tap starts the app again at
            // SplashActivity.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // A request code from uptime gives each notification its own PendingIntent with its
            // current extras.
            val pendingIntent = PendingIntent.getActivity(
                this, SystemClock.uptimeMillis().toInt() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            try {
                // A missing PUSH_TITLE returns at once. Any exception in this block clears the
                // title, body and action, and the empty-title check below then drops the
                // notification.
                if (messageBody.containsKey(AppConstants.WATER_HEATER_JSON.PUSH_TITLE)) {
                    contentTitle =
                        messageBody[AppConstants.WATER_HEATER_JSON.PUSH_TITLE].toString()
                    contentBody = if (messageBody.containsKey(AppConstants.WATER_HEATER_JSON.PUSH_BODY))
                        messageBody[AppConstants.WATER_HEATER_JSON.PUSH_BODY].toString()
                    else
                        ""
                    if (messageBody.containsKey(AppConstants.WATER_HEATER_JSON.PUSH_ACTION))
                        notificationAction =  Gson().fromJson(messageBody[AppConstants.WATER_HEATER_JSON.PUSH_ACTION].toString(), NotificationActionResponse::class.java)
                }
                else
                    return
            } catch (e: Exception) {
                e.printStackTrace()
                contentTitle = ""
                contentBody = ""
                notificationAction = null
            }

            if (contentTitle.isEmpty())
                return

            val notificationBuilder = galreroNotification
                .setContentText(contentBody)
                .setContentTitle(contentTitle)
                .setContentIntent(pendingIntent)
            // Uptime in milliseconds truncated to Int. It is also the action's broadcast request
            // code and is passed to the receiver as notificationId, so the receiver gets the id of
            // the notification it belongs to.
            val notificationId = SystemClock.uptimeMillis().toInt()

            // The button is added only if PUSH_ACTION parsed. A failure while building it leaves
            // the notification without a button.
            notificationAction?.let { action ->
                try {
                    val pendingSwitchIntent = Intent(this, NotificationAction::class.java).apply {
                        this.action = "com.galrero.pellarel.LEAK_DETECTION"
                        putExtra("notificationId", notificationId)
                        putExtra(
                            "actionClass",
                            action
                        )
                    }
                    // The notification id is the request code, so each notification keeps its
                    // own broadcast intent with its own action and notification id.
                    val notifSwitchAction = PendingIntent.getBroadcast(
                        this,
                        notificationId,
                        pendingSwitchIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    notificationBuilder.addAction(
                        R.drawable.ic_notification_app_icon,
                        action.label,
                        notifSwitchAction
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }

    private fun shouldHandleOTARequest(messageData: Map<String, String>): Boolean {
        // Exact, case-sensitive title match, and only while the OTA flag is on.
        return messageData["title"] == "ota_approval_notification" && launchDarkly.isOTAUpdateEnabled()
    }

    private fun shouldHandleBDRequest(messageData: Map<String, String>): Boolean {
        // Exact, case-sensitive match on the data action.
        return messageData["action"] == "startSession"
    }

    private fun shouldHandleDrProgramRequest(messageData: Map<String, String>, clickAction: String?): Boolean {
        // Case-insensitive substring test on either the data click_action or the notification
        // payload's click action. For example, "OPEN_ENERGY_SAVINGS" matches because it contains
        // ENERGY_SAVING; a missing value counts as false.
        return (messageData["click_action"]?.contains("energy_saving", true) ?: false) ||
                (clickAction?.contains("energy_saving", true) ?: false)
    }

    private fun shouldHandleDeviceReconnect(messageData: Map<String, String>): Boolean {
        // Case-insensitive equality, so "DEVICE_RECONNECT" also matches; a missing key gives
        // false.
        return messageData["message_category"]?.equals("device_reconnect", true) ?: false
    }

    private fun isAppInForeground(): Boolean {
        // The cast throws unless the Application is PellaRelApp; in the handlers that exception is
        // caught and logged.
        return (application as PellaRelApp).isAppInForeground()
    }

    private fun handleOTARequest(remoteMessage: RemoteMessage) {
        try {
            // Prefers the notification payload body. If it is absent the data body is used, and a
            // missing data body becomes the text "null". Whichever is used must be OTANotification
            // JSON.
            val messageBody = remoteMessage.notification?.body ?: remoteMessage.data["body"].toString()
            val notification = Gson().fromJson(
                messageBody,
                OTANotification::class.java
            )
            // The event is posted in both branches, but only the background branch saves the
            // request and shows a notification. A foreground app therefore relies on an EventBus
            // subscriber alone.
            if (isAppInForeground()) {
                //post event bus to broadcast push
                EventBus.getDefault().post(OtaApprovalRequest(notification))

            } else {
                //post event bus to broadcast push
                EventBus.getDefault().post(OtaApprovalRequest(notification))

                //store the ota notification
                mSharedPreferenceUtils.setOTAUpdateNotification(notification)

                val intent = Intent(this, DashboardActivity::class.java)
                intent.putExtra(DashboardActivity.OTA_NOTIFICATION_EXTRA, notification)
                // The request code and the notification id come from separate currentTimeMillis
                // reads truncated to Int. Each OTA notification is therefore distinct and does not
                // replace earlier ones.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    System.currentTimeMillis().toInt() /* Request code */,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
                val contentTitle = notification.notificationTitle
                val contentBody = notification.notificationBody
                val notificationBuilder = galreroNotification
                    .setChannelId(DEVICE_UPDATE_CHANNEL)
                    .setContentTitle(contentTitle)
                    .setContentText(contentBody)
                    .setContentIntent(pendingIntent)

                notificationManager.notify(
                    System.currentTimeMillis().toInt(), /* ID of notification */
                    notificationBuilder.build()
                )
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun handleBDRequest(remoteMessage: RemoteMessage) {
        try {
            val messageData = remoteMessage.data
            // Every missing data key becomes an empty string, so the BDNotification always gets
            // non-null fields.
            val contractorId = messageData["contractorId"] ?: ""
            val contractorName = messageData["contractorName"] ?: ""
            val userId = messageData["userId"] ?: ""
            val serialNumber = messageData["serialNumber"] ?: ""
            val macAddress= messageData["macAddress"] ?: ""
            val productType= messageData["productType"] ?: ""
            val action= messageData["action"] ?: ""
            val displayName= messageData["displayName"] ?: ""
            val body= messageData["body"] ?: ""
            val title= messageData["title"] ?: ""
            val clickAction = messageData["click_action"] ?: ""
            // Arguments are positional: title comes before body, and displayName comes after body.
            val bdNotification = BDNotification(contractorId, contractorName, userId, serialNumber, macAddress, productType, action, title, body, displayName, clickAction)
            if (isAppInForeground()) {
                //post event bus to broadcast push
                EventBus.getDefault().post(BDApprovalRequest(bdNotification))
            } else {
                //post event bus to broadcast push
                EventBus.getDefault().post(BDApprovalRequest(bdNotification))

                //store the BD approval  notification
                mSharedPreferenceUtils.setBDRequestNotification(bdNotification)

                val intent = Intent(this, DashboardActivity::class.java)
                intent.putExtra(DashboardActivity.BD_NOTIFICATION_EXTRA, bdNotification)
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    System.currentTimeMillis().toInt() /* Request code */,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
                val contentTitle = bdNotification.title
                val contentBody = bdNotification.body
                val notificationBuilder = galreroNotification
                    .setChannelId(BD_REQUEST_CHANNEL)
                    .setContentTitle(contentTitle)
                    .setContentText(contentBody)
                    .setContentIntent(pendingIntent)

                notificationManager.notify(
                    System.currentTimeMillis().toInt(), /* ID of notification */
                    notificationBuilder.build()
                )
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun handleDrProgramRequest(remoteMessage: RemoteMessage) {
        // With the flag off the push is logged and dropped; it is not passed on to later handlers.
        if (!launchDarkly.isEnergySavingEnabled()) {
            Timber.e("Energy Saving disabled in launch darkly")
            return
        }

        try {
            val programId = remoteMessage.data["program_id"]

            val intent = Intent(this, EnergySavingsActivity::class.java)

            if (programId != null)
                intent.putExtra("INTENT_EXTRA_PROGRAM_ID", programId)

            // Request code 0 with FLAG_UPDATE_CURRENT means all demand-response notifications
            // share one PendingIntent. Its program id extra is replaced by the latest push, so
            // tapping an older notification opens the newest program id.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Title and body prefer the notification payload and fall back to the data keys; a
            // missing data key shows as the text "null".
            val contentTitle = remoteMessage.notification?.title ?: remoteMessage.data["title"].toString()
            val contentBody = remoteMessage.notification?.body ?: remoteMessage.data["body"].toString()
            val notificationBuilder = galreroNotification
                .setChannelId(DR_NOTIF_CHANNEL)
                .setContentTitle(contentTitle)
                .setContentText(contentBody)
                .setContentIntent(pendingIntent)

            notificationManager.notify(
                System.currentTimeMillis().toInt(), /* ID of notification */
                notificationBuilder.build()
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun handleReconnectDeviceRequest(remoteMessage: RemoteMessage) {
        try {
            // A missing device_id becomes the text "null", which then fails toIntOrNull below.
            val macAddress = remoteMessage.data["device_id"].toString()
            val contentTitle = remoteMessage.notification?.title
            val contentBody= remoteMessage.notification?.body
            // Only the notification payload's title and body are read; without both, no
            // notification is shown.
            if (contentTitle != null && contentBody != null) {
                val notificationBuilder = galreroNotification
                    .setChannelId(RECONNECT_NOTIF_CHANNEL)
                    .setContentTitle(contentTitle)
                    .setContentText(contentBody)
                    .setContentIntent(getReconnectIntent(this, macAddress))

                // Tag plus id: a device_id such as "1234" gives id 1234, so a new alert for that
                // device replaces the old one. Any non-numeric device_id maps to 0, so all such
                // alerts share one slot and replace each other.
                notificationManager.notify(
                    RECONNECT_NOTIF_CHANNEL,
                    macAddress.toIntOrNull() ?: 0,
                    notificationBuilder.build()
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
