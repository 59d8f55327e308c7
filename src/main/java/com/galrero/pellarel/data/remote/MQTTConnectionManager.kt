/*
 * Keeps one MQTT client connected over TLS to the cloud broker stored in preferences, publishes
 * JSON commands and sends incoming messages on to the rest of the app. connect() builds a fresh
 * client and registers a callback. On every connectComplete the callback resubscribes to the
 * account's and shared accounts' device topics and broadcasts that MQTT is available. Each
 * arriving message goes to every entry in the listeners map. The listener registered here hands
 * the app-reported topic to ResponseDataHandler and everything else to EventBus. requestAllData()
 * publishes a getUserData request, and waitForAllDataResponse() polls a flag that the listener
 * sets when the reply arrives.
 */
package com.galrero.pellarel.data.remote

import android.app.Notification
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.tryCatch
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.PlatformUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.eventBus.MQTTBasedResponse
import com.galrero.pellarel.data.models.getAllData.GetAllData
import com.galrero.pellarel.data.models.getAllData.GetAllDataResult
import com.galrero.pellarel.views.splash.SplashActivity

import info.mqtt.android.service.MqttAndroidClient

import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import timber.log.Timber

/**
 * As a Singleton, the client, flags and shared-account set below are shared by every injector of
 * this class.
 */
@Singleton
class MQTTConnectionManager @Inject constructor(
    private var context: Context,
    private var mEventBus: EventBus,
    private var mSharedPreferenceUtils: SharedPreferenceUtils,
    private var mResponseDataHandler: ResponseDataHandler
) {

    /**
     * Replaced by each connect() and set to null by disconnect() or disconnectAndReconnect(), so
     * every use goes through a safe call.
     */
    private var client: MqttAndroidClient? = null
    /**
     * Set by disconnect() and cleared by connectionListener after the next successful connect, so
     * only that first success triggers requestAllData(true).
     */
    private var reconnectToClient = false
    /**
     * Keyed by tag so re-registering replaces rather than duplicates; the only key used in this
     * class is "galrero_mqtt_service".
     */
    private val listeners: HashMap<String, MessageReceivedListener> = HashMap()
    /**
     * True only after the subscribe callback reports success; connectComplete resets it so
     * requestAllData subscribes again after any reconnect.
     */
    private var subscribedToAppReportedTopic = false
    /**
     * Reset at the start of waitForAllDataResponse and set by messageReceivedListener when an
     * app-reported message arrives.
     */
    private var allDataResponseReceived = false
    /**
     * A set, so subscribing the same account twice keeps one entry; used for resubscription in
     * connectComplete and for config publishes.
     */
    private val sharedAccounts = mutableSetOf<String>()

    private val connectionListener = object : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken?) {
            Timber.tag(TAG).v("connectionListener - onSuccess")
            // Buffer options are applied only once a connection has succeeded, when the client
            // field holds the connected instance.
            setDisconnectedBufferOptions()

            // Example: disconnect() sets the flag, a later connect() succeeds,
            // requestAllData(true) runs once, and the flag returns to false.
            if (reconnectToClient) {
                requestAllData(true)
                reconnectToClient = false
            }
        }

        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
            Timber.tag(TAG).e(exception, "connectionListener - onFailure")
        }
    }

    /**
     * Publishes made while disconnected are kept in memory, up to 100, and are not persisted.
     * Because isDeleteOldestMessages is false, a full buffer never discards older queued messages
     * to make room.
     */
    private fun setDisconnectedBufferOptions() {
        val disconnectedBufferOptions = DisconnectedBufferOptions()
        disconnectedBufferOptions.isBufferEnabled = true
        disconnectedBufferOptions.bufferSize = 100
        disconnectedBufferOptions.isPersistBuffer = false
        disconnectedBufferOptions.isDeleteOldestMessages = false
        client?.setBufferOpts(disconnectedBufferOptions)
    }


    /**
     * Parse failures, such as malformed JSON from Gson, become Result.Error instead of
     * propagating. The trace is stopped in also, so it ends on both outcomes.
     */
    private fun getAllDataResult(message: MqttMessage?): Result<GetAllData> {
        // FIREBASE: Custom trace to receive MQTT response
        val trace = FirebasePerformance.startTrace("userdata_mqtt_recv")

        return try {
            Result.Success(parseAllDataResult(message))
        } catch (throwable: Exception) {
            Result.Error(throwable)
        }.also {
            trace.stop()
        }
    }

    fun connect() {
        if (isAlreadyConnected()) {
            return
        }

        if (mSharedPreferenceUtils.userToken.isEmpty()) {
            Timber.tag(TAG).w("Connect aborted - user not logged in")
            return
        }

        if (mSharedPreferenceUtils.cloudURL.isEmpty()) {
            Timber.tag(TAG).w("Connect aborted - cloud URL is empty")
            return
        }

        val mServerUri = "ssl://" + mSharedPreferenceUtils.cloudURL + ":" + mSharedPreferenceUtils.sClodPOR
        Timber.tag(TAG).d("Connecting to $mServerUri")
        // Appending the current millis gives each new client a distinct client id.
        val clientName = "${mSharedPreferenceUtils.userEmail}${System.currentTimeMillis()}_android"

        // Each teardown step has its own try so that a failed disconnect still lets close run;
        // unregisterResources is not guarded.
        client?.let { oldClient ->
            try {
                oldClient.disconnect()
            } catch (ex: Exception) {
                Timber.tag(TAG).w(ex, "Previous MQTT client was not disconnected")
            }
            try {
                oldClient.close()
            } catch (ex: Exception) {
                Timber.tag(TAG).w(ex, "Previous MQTT client was not closed")
            }
            oldClient.unregisterResources()
        }

        client = MqttAndroidClient(context, mServerUri, clientName).apply {
            registerResources()
        }

        val options = MqttConnectOptions()
        try {
            options.userName = mSharedPreferenceUtils.userToken
            options.password = mSharedPreferenceUtils.systemKey.toCharArray()
            // With automatic reconnect, the library reconnects by itself after a loss and calls
            // connectComplete with reconnect = true, which resubscribes.
            options.isAutomaticReconnect = true

            // Initialising with a null KeyStore makes the factory use the platform's default
            // trusted certificates.
            TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm()
            ).apply {
                init(null as KeyStore?)
            }.also {
                // Verify the broker certificate with the default trust managers
                val sslContext = SSLContext.getInstance("TLS").apply {
                    init(null, it.trustManagers, null)
                }

                options.socketFactory = sslContext.socketFactory
                // The connect is asynchronous; success or failure arrives later in
                // connectionListener.
                client?.connect(options, null, connectionListener)
            }
        } catch (ex: Exception) {
            // Any exception here is only logged, and the callback below is still installed on the
            // new client.
            Timber.tag(TAG).e(ex, "Failed to establish MQTT connection")
        }

        client?.setCallback(object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                Timber.tag(TAG).i("connectComplete reconnect : $reconnect")
                // Subscriptions are not assumed to survive a reconnect, so the flag is cleared and
                // topics are subscribed again.
                subscribedToAppReportedTopic = false
                addListenerAndSubscribe()
                for (accountID in sharedAccounts) {
                    client?.subscribe(String.format("user/%s/device/reported", accountID), AppConstants.QUALITY_OF_SERVICE)
                }

                // Receivers of this local broadcast learn that MQTT is usable; showConnectionLost
                // sends the counterpart message.
                LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(
                        Intent("broadcast_for_internet_and_mqtt")
                            .putExtra(
                                "message_for_internet_and_mqtt",
                                AppConstants.MESSAGE_FOR_MQTT_AVAILABLE
                            )
                    )
            }

            override fun messageArrived(topic: String?, message: MqttMessage?) {
                // Every registered listener sees every message; filtering by topic happens inside
                // each listener.
                for (listener in listeners.entries) {
                    listener.value.messageReceived(topic, message)
                }
            }

            override fun connectionLost(cause: Throwable?) {
                Timber.tag(TAG).e(cause, "Connection lost!")
                // Only broadcasts the loss; recovery is left to automatic reconnect, which ends in
                // connectComplete.
                showConnectionLost()
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
        })
    }

    /**
     * The routing listener is removed first, so no more messages are dispatched. The client is
     * torn down only if it is connected; otherwise it is left as is. The set flag makes the next
     * successful connect request location-only data.
     */
    fun disconnect() {
        removeReceivedListener("galrero_mqtt_service")

        if (client?.isConnected == true) {
            client?.disconnect()
            client?.close()
            client?.unregisterResources()
            client = null
        }

        sharedAccounts.clear()
        reconnectToClient = true
    }

    /**
     * Drops the current client and connects again, e.g. to redirect to a new cloud server.
     */
    fun disconnectAndReconnect() {
        //Disconnect without removing the listener to allow reconnection.
        try {
            if (client != null) {
                if (client!!.isConnected) {
                    client?.disconnect()
                }
                client?.unregisterResources()
                client = null
            }
            connect()
        } catch (ex: java.lang.Exception) {
            Timber.tag(TAG).e(ex, "Error during manual redirect/reconnect")
        }
    }

    private fun showConnectionLost() {
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(
                Intent("broadcast_for_internet_and_mqtt")
                    .putExtra(
                        "message_for_internet_and_mqtt",
                        AppConstants.MESSAGE_FOR_MQTT_LOST
                    )
            )
    }


    /**
     * Removing and re-adding the listener keeps a single map entry across repeated reconnects.
     * Example: accountID "42" gives the topic "user/42/device/reported".
     */
    fun addListenerAndSubscribe() {
        removeReceivedListener("galrero_mqtt_service")
        messageReceivedListener?.let {
            listeners["galrero_mqtt_service"] = it
        }
        val topic = String.format(
            "user/%s/device/reported",
            mSharedPreferenceUtils.accountID
        )

        Timber.tag(TAG).d("Subscribing to: $topic")
        client?.subscribe(topic, AppConstants.QUALITY_OF_SERVICE)
    }

    private fun removeReceivedListener(tag: String) {
        listeners.remove(tag)
    }

    /**
     * Sends the app-reported response to the all-data handler and every other topic to EventBus.
     * Messages with a null topic are ignored.
     */
    private val messageReceivedListener = object : MessageReceivedListener {
        override fun messageReceived(topic: String?, message: MqttMessage?) {
            Timber.tag(TAG).d("~~~~~~~~MQTT RECEIVED~~~~~~~")
            Timber.tag(TAG).d("TOPIC: $topic")
            Timber.tag(TAG).v("MESSAGE RECEIVED : $message")
            Timber.tag(TAG).d("~~~~~~~~MQTT RECEIVED~~~~~~~")

            topic?.let {
                val appVersionName = PlatformUtils.getAppVersionNameForMqtt(context)
                // Rebuilt for each message from the current accountID and app version, so it
                // follows account changes without resubscribing state.
                val appReportedTopic = String.format(
                    "user/%s/android/%s/reported",
                    mSharedPreferenceUtils.accountID,
                    appVersionName
                )

                // Compared case-insensitively. A match is treated as the getUserData reply; device
                // topics of this or shared accounts are posted to EventBus as the message text.
                if (topic.equals(appReportedTopic, ignoreCase = true)) {
                    allDataResponseReceived = true
                    mResponseDataHandler.handleAllDataResponse(getAllDataResult(message))
                } else {
                    mEventBus.post(MQTTBasedResponse(message.toString()))
                }
            }
        }
    }

    /**
     * Returns the transaction id placed in the payload, or "" when offline or when any step
     * throws.
     */
    fun setMessage(text: String): String {
        var transactionId = ""
        try {
            if (!NetworkUtils.isNetworkConnected(context)) {
                RedirectUtils.redirectToNoInternetPage(context)
                return transactionId
            }

            // A missing or disconnected client is built again by connect() with the full options.
            if (client == null) {
                // connect() only starts an asynchronous connection, so the publish below may run
                // before it is up; if publish throws, the catch leaves the returned id empty.
                connect()
            } else if (client?.isConnected == false) {
                connect()
            }

            // text must be a JSON object; otherwise JSONException is caught and "" is returned.
            // The id is "ANDROID_" followed by a yyyy-MM-dd'T'HH:mm:ss timestamp.
            val jsonObject = JSONObject(text)
            jsonObject.put(
                AppConstants.MQTT.TRANSCATION_ID,
                "ANDROID_" + getUniqueTransactionID()
            )

            val topic = String.format(
                "user/%s/device/desired",
                mSharedPreferenceUtils.accountID
            )
            Timber.tag(TAG).d("==========MQTT SENT========")
            Timber.tag(TAG).d("TOPIC: $topic")
            Timber.tag(TAG).v("MESSAGE SENT : $jsonObject")
            Timber.tag(TAG).d("==========MQTT SENT========")

            val message = MqttMessage().apply {
                qos = AppConstants.QUALITY_OF_SERVICE
                isRetained = false
                payload = jsonObject.toString().toByteArray()
            }
            client?.publish(topic, message)

            // Read back from the JSON so the returned id is exactly the one that was published.
            transactionId = jsonObject.getString(AppConstants.MQTT.TRANSCATION_ID)
        } catch (ex: java.lang.Exception) {
            Timber.tag(TAG).e(ex, "Failed to set MQTT message")
        }

        return transactionId
    }

    /**
     * Publishes the same message, with the same transaction id, to this account's config topic and
     * then to each shared account's config topic.
     */
    fun setMessageConfig(text: String) {
        try {
            if (!NetworkUtils.isNetworkConnected(context)) {
                RedirectUtils.redirectToNoInternetPage(context)
            }

            val jsonObject = JSONObject(text)
            jsonObject.put(
                AppConstants.MQTT.TRANSCATION_ID,
                "ANDROID_" + getUniqueTransactionID()
            )

            val topic = String.format(
                "user/%s/device/config",
                mSharedPreferenceUtils.accountID
            )
            Timber.tag(TAG).d("==========MQTT CONFIG SENT========")
            Timber.tag(TAG).d("TOPIC: $topic")
            Timber.tag(TAG).v("MESSAGE SENT : $jsonObject")
            Timber.tag(TAG).d("==========MQTT CONFIG SENT========")

            val message = MqttMessage().apply {
                qos = AppConstants.QUALITY_OF_SERVICE
                isRetained = false
                payload = jsonObject.toString().toByteArray()
            }
            client?.publish(topic, message)

            //publish to any shared accounts
            for (accountID: String in sharedAccounts) {
                val topic = String.format(
                    "user/%s/device/config",
                    accountID
                )
                client?.publish(topic, message)
            }
        } catch (ex: java.lang.Exception) {
            Timber.tag(TAG).e(ex, "Failed to set message config")
        }
    }

    /**
     * Subscribes only when connected. Because the flag becomes true only in onSuccess, a failed or
     * skipped subscription leaves it false and the next requestAllData tries again.
     */
    private fun subscribeToGetAllData(qos: Int = AppConstants.QUALITY_OF_SERVICE) {
        val appVersionName = PlatformUtils.getAppVersionNameForMqtt(context)
        val appReportedTopic = String.format(
            "user/%s/android/%s/reported",
            mSharedPreferenceUtils.accountID,
            appVersionName
        )

        if (isAlreadyConnected()) {
            try {
                client?.subscribe(appReportedTopic,
                    qos,
                    null,
                    object : IMqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken?) {
                            // The subscription succeeded
                            subscribedToAppReportedTopic = true
                            Timber.tag(TAG).i("Subscribed to topic '$appReportedTopic'")
                        }

                        override fun onFailure(
                            asyncActionToken: IMqttToken?,
                            exception: Throwable?
                        ) {
                            // The subscription failed
                            Timber.tag(TAG).e("Subscription to topic '$appReportedTopic' failed!")
                        }
                    })
            } catch (e: MqttException) {
                Timber.tag(TAG).e(e, "Exception while subscribing to topic '$appReportedTopic'")
            }
        }
    }

    /**
     * Publishes {"ACTION":"getUserData","location_only":...,transaction id} to
     * user/<accountID>/android/<version>/desired. The reply is expected on the matching reported
     * topic that messageReceivedListener handles.
     */
    fun requestAllData(locationOnly: Boolean) {
        //If not subscribed to app reported topic, ensure MQTT is subscribed.
        if (!subscribedToAppReportedTopic) {
            subscribeToGetAllData()
        }

        tryCatch(TAG, errMessage = "Failed to set message for get all data") {
            if (!NetworkUtils.isNetworkConnected(context)) {
                RedirectUtils.redirectToNoInternetPage(context)
            }

            val jsonObject = JSONObject()
            jsonObject.put("ACTION", "getUserData")
            jsonObject.put("location_only", locationOnly)
            jsonObject.put(
                AppConstants.MQTT.TRANSCATION_ID,
                "ANDROID_" + getUniqueTransactionID()
            )

            val appVersionName = PlatformUtils.getAppVersionNameForMqtt(context)
            val topic = String.format(
                "user/%s/android/%s/desired",
                mSharedPreferenceUtils.accountID,
                appVersionName
            )
            Timber.tag(TAG).d("==========MQTT CONFIG SENT========")
            Timber.tag(TAG).d("TOPIC: $topic")
            Timber.tag(TAG).v("MESSAGE SENT : $jsonObject")
            Timber.tag(TAG).d("==========MQTT CONFIG SENT========")

            val message = MqttMessage().apply {
                qos = AppConstants.QUALITY_OF_SERVICE
                isRetained = false
                payload = jsonObject.toString().toByteArray()
            }
            client?.publish(topic, message)
        }
    }

    /**
     * Clears the flag, then checks it once a second until it is set. withTimeout throws
     * TimeoutCancellationException after timeout ms, so the default of 5000 allows about five
     * checks. A reply that arrived before this reset is not counted.
     */
    suspend fun waitForAllDataResponse(timeout: Long = ALL_DATA_RESPONSE_TIMEOUT) {
        allDataResponseReceived = false
        return withTimeout(timeout) {
            while (!allDataResponseReceived) {
                delay(1000L)
            }
        }
    }

    fun isAlreadyConnected(): Boolean {
        return client?.isConnected == true
    }

    /**
     * Second resolution, formatted with Locale.US so the digits stay ASCII whatever the device
     * locale; on failure the id suffix is "".
     */
    private fun getUniqueTransactionID(): String {
        return try {
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            formatter.format(Date())
        } catch (ex: java.lang.Exception) {
            Timber.e(ex, "Failed to get unique transaction id")
            ""
        }
    }

    /**
     * Builds a notification whose tap reopens SplashActivity through a TaskStackBuilder; the
     * PendingIntent is immutable and updates any existing one with the same request code.
     */
    private fun getNotification(): Notification {
        val resultIntent = Intent(context, SplashActivity::class.java)
        startForegroundService(resultIntent)

        val resultPendingIntent = TaskStackBuilder.create(context).run {
            addNextIntent(resultIntent)
            getPendingIntent(
                getUniqueId(),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(PlatformUtils.logoResource)
            .setContentTitle("Background service running...")
            .setContentIntent(resultPendingIntent)
            .setAutoCancel(true)
            .build()
    }

    private fun startForegroundService(intent: Intent?) {
        context.startForegroundService(intent)
    }

    /**
     * Returns 0 to 9999, e.g. a millis value ending in ...1234567 gives 4567.
     */
    private fun getUniqueId(): Int {
        return ((System.currentTimeMillis() % 10000).toInt())
    }

    /**
     * A null message, or text containing "bad request" in any case, yields isSuccess = false with
     * the text as the message (a null message gives "null"). Otherwise Gson parses the whole text
     * into results.
     */
    private fun parseAllDataResult(message: MqttMessage?): GetAllData {
        val getAllData = GetAllData()

        if (message == null || message.toString().contains("bad request", ignoreCase = true)) {
            getAllData.isSuccess = false
            getAllData.results.message = message.toString()
        } else {
            getAllData.isSuccess = true
            val data =
                Gson().fromJson(message.toString(), GetAllDataResult::class.java)
            getAllData.results = data
        }

        return getAllData
    }


    /**
     * The account is recorded even when client is null or the subscribe throws nothing back, so
     * connectComplete subscribes it again on the next connection.
     */
    fun subscribeToSharedAccount(accountId: String) {
        //Subscribe to the device reported topic for this shared account.
        val topic = String.format("user/%s/device/reported", accountId)
        Timber.tag(TAG).d("Subscribing to: $topic")
        client?.subscribe(topic, AppConstants.QUALITY_OF_SERVICE)
        sharedAccounts.add(accountId)
    }

    companion object {
        /**
         * Default wait in milliseconds for waitForAllDataResponse.
         */
        private const val ALL_DATA_RESPONSE_TIMEOUT = 5000L
        const val NOTIFICATION_CHANNEL_ID = "com.galrero.econetconsumerandroid.channel"
        private const val TAG = "MQTTConnectionMgr"
    }
}
