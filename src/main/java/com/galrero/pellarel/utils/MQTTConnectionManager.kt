/*
 * Keeps one app-wide MQTT connection over TLS to the broker named in shared preferences, publishes
 * JSON requests tagged with a transaction ID, and hands incoming messages to EventBus. connect
 * builds the client and its options; when a connection succeeds, connectionListener turns on
 * offline buffering and calls addListenerAndSubscribe, which registers the routing listener and
 * subscribes to the account topic. The broker callback passes each message to every entry in
 * listeners, and the default entry posts either MQTTBasedAllDataResponse or MQTTBasedResponse.
 * client, context, connectOptions and the preference helpers are shared state that connect sets,
 * so connect must run before the publish and subscribe methods.
 */
package com.galrero.pellarel.utils

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.galrero.pellarel.base.MqttConnectionVariable
import com.galrero.pellarel.model.template.MQTTBasedAllDataResponse
import com.galrero.pellarel.model.template.MQTTBasedResponse

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import unnamed.Utils

object MQTTConnectionManager {

    private var TAG: String = MQTTConnectionManager::class.java.simpleName

    /**
     * Null until connect creates it, and set back to null by disconnect, so every use goes through
     * a null check or !!.
     */
    private var client: MqttAndroidClient? = null
    /**
     * Set only by connect, after the already-connected check; showConnectionLost, the topic match
     * in messageReceivedListener and the reconnect in setMessage all depend on it.
     */
    private var context: Context? = null
    /**
     * Keyed by tag, and every entry receives every incoming message; putting a second listener
     * under an existing tag replaces the first.
     */
    private var listeners = HashMap<String, MessageReceivedListener>()
    /**
     * Kept so that setMessage can reconnect with the same credentials, automatic reconnect flag
     * and socket factory.
     */
    private var connectOptions: MqttConnectOptions? = null
    var mEnvironmentSharedPref: EnvironmentSharedPref? = null
    var mSharedPreferenceUtils: SharedPreferenceUtils? = null

    /**
     * Gets the result of every connect attempt, whether it comes from connect or from setMessage.
     */
    private val connectionListener = object : IMqttActionListener {
        override fun onSuccess(iMqttToken: IMqttToken?) {

            Log.i(TAG, "onSuccess")

            iMqttToken.toString()
            // Runs after every successful connection, so buffering and the subscription are set up
            // again each time.
            setDisconnectedBufferOptions()
            addListenerAndSubscribe()
        }

        override fun onFailure(iMqttToken: IMqttToken?, throwable: Throwable?) {
            Log.i(TAG, "onFailure${throwable?.printStackTrace()}")
            throwable?.printStackTrace()
        }
    }

    /**
     * Default routing listener: a message on the get-all-data topic goes out as
     * MQTTBasedAllDataResponse, and any other topic goes out as MQTTBasedResponse.
     */
    private var messageReceivedListener: MessageReceivedListener? =
        object : MessageReceivedListener {
            override fun messageReceived(topic: String?, message: MqttMessage?) {
                Log.d(TAG, "~~~~~~~~MQTT RECEIVED~~~~~~~")
                Log.d(TAG, "TOPIC: $topic")
                Log.d(TAG, "MESSAGE RECEIVED : $message")
                Log.d(TAG, "~~~~~~~~MQTT RECEIVED~~~~~~~")

                // The topic is matched ignoring case against the template filled with the account
                // ID and app version; a null topic or a null context makes the !! throw.
                if (topic!!.equals(
                        AppConstants.PUBLISH_TOPIC_GET_ALL_DATA?.format(
                            mSharedPreferenceUtils?.accountID,
                            Utils.getAppVersionNameForMqtt(context!!)
                        )!!, true
                    )) {
                    // A get-all-data payload that contains "bad request" in any case is dropped
                    // and never reaches EventBus.
                    if (!message.toString().contains("bad request", true))
                        EventBus.getDefault().post(MQTTBasedAllDataResponse(message.toString()))
                } else {
                    EventBus.getDefault().post(MQTTBasedResponse(message.toString()))
                }
            }

        }

    /**
     * While disconnected, up to 100 publishes are held in memory only; since deleteOldestMessages
     * is false, the oldest are not dropped to make room once the buffer is full.
     */
    private fun setDisconnectedBufferOptions() {
        val disconnectedBufferOptions = DisconnectedBufferOptions()
        disconnectedBufferOptions.setBufferEnabled(true)
        disconnectedBufferOptions.setBufferSize(100)
        disconnectedBufferOptions.setPersistBuffer(false)
        disconnectedBufferOptions.setDeleteOldestMessages(false)
        client?.setBufferOpts(disconnectedBufferOptions)
    }

    fun connect(appContext: Context) {

        // The preference helpers are fetched again on every call, even when a connection already
        // exists.
        mEnvironmentSharedPref = EnvironmentSharedPref.getInstance(appContext)
        mSharedPreferenceUtils =
            SharedPreferenceUtils.getInstance(appContext, mEnvironmentSharedPref!!)

        if (isAlreadyConnected()) {
            return
        }

        val clientId = "galrero_mqtt_service"
        if (clientId.isBlank()) {
            return
        }
        context = appContext
        val url =
            "ssl://${mSharedPreferenceUtils!!.cloudURL}:${mSharedPreferenceUtils!!.sClodPOR}"

        Log.d(clientId, url)

        // The client ID is the user email followed by the current millis and "_android", for
        // example "x1000_android", so each new client gets a new ID.
        client = MqttAndroidClient(
            appContext,
            url,
            "${mSharedPreferenceUtils!!.userEmail}${System.currentTimeMillis()}_android"
        )
        client?.registerResources(appContext)

        val options = MqttConnectOptions()

        try {
            options.userName = mSharedPreferenceUtils!!.userToken
            // If systemKey is null, the password is null as well.
            options.password = mSharedPreferenceUtils!!.systemKey?.toCharArray()
            options.isAutomaticReconnect = true

            val ks = KeyStore.getInstance(KeyStore.getDefaultType())
            ks.load(null, null)
            val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
            val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
            tmf.init(null as KeyStore?)
            val tlsContext = SSLContext.getInstance("TLS")
            tlsContext.init(null, tmf.trustManagers, null)

            // Accepts every server certificate without validation
            val trustAllCerts: Array<TrustManager> = arrayOf(object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
                }

                override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
                }

                override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
            })

            val sslContext = SSLContext.getInstance("SSL")
            // The socket factory comes from tmf, which was given a null KeyStore, so it holds the
            // platform's default trust managers.
            sslContext.init(null, tmf.trustManagers, SecureRandom())
            options.socketFactory = sslContext.socketFactory
            connectOptions = options

            // The connect call is asynchronous; its outcome arrives in connectionListener, and any
            // exception thrown here is printed and swallowed.
            client?.connect(options, null, connectionListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Forwards broker events to the registered listeners
        client?.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) {
                // Only the flag and the broadcast are updated here; the automatic reconnect set in
                // the options does the reconnecting.
                showConnectionLost()
            }

            override fun messageArrived(topic: String?, message: MqttMessage?) {
                listeners.values.forEach { it.messageReceived(topic, message) }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {
            }
        })
    }

    fun disconnect() {
        // Teardown runs only while connected, and a client that exists but is disconnected is left
        // as it is.
        if (client != null && client!!.isConnected) {
            client?.disconnect()
            client?.unregisterResources()
            client?.close()
            client?.setCallback(null)
            client = null
        }
    }

    internal fun showConnectionLost() {
        if (context == null)
            return
        // The connected flag is cleared before the broadcast, so receivers of the extra value 4
        // already see the connection as down.
        MqttConnectionVariable.setMqttConnected(false)
        LocalBroadcastManager.getInstance(context!!).sendBroadcast(
            Intent("broadcast_for_internet_and_mqtt")
                .putExtra("message_for_internet_and_mqtt", 4)
        )
    }

    fun addListenerAndSubscribe() {
        // Removing the entry and putting it back under the fixed tag leaves exactly one routing
        // listener after each reconnect.
        listeners.remove("galrero_mqtt_service")
        messageReceivedListener?.let { listeners.put("galrero_mqtt_service", it) }
        val mqttSubscriptionTopic = AppConstants.SUBSCRIPTION_TOPIC
        val subscriptionTopic =
            mqttSubscriptionTopic?.format(mSharedPreferenceUtils?.accountID)!!

        Log.d(TAG, "TOPIC : " + subscriptionTopic)

        client?.subscribe(subscriptionTopic, AppConstants.QUALITY_OF_SERVICE)
    }

    fun removeRecievedListener(tag: String) {
        listeners.remove(tag)
    }

    /**
     * Returns the transaction ID added to the payload, or "" if anything fails, including a
     * missing context or invalid JSON.
     */
    fun setMessage(text: String): String {
        try {
            if (client == null) {
                // If connect has never run, context is null and the !! throws into the catch
                // below.
                connect(context!!)
            }

            // The reconnect is asynchronous, so the publish below can run before the connection is
            // back.
            if (client != null && !client!!.isConnected) {
                val savedOptions = connectOptions
                if (savedOptions != null) client!!.connect(savedOptions, null, connectionListener) else client!!.connect()
            }

            val jsonObject = JSONObject(text)
            // The key is added to the caller's JSON, or overwritten if already present, with
            // "ANDROID_" and a generated unique ID.
            jsonObject.put(
                AppConstants.MQTT.TRANSCATION_ID,
                "ANDROID_${Utils.getUniqueTrascationID()}"
            )
            val msgPublishTopic = AppConstants.PUBLISH_TOPIC
            val publishTopic =
                msgPublishTopic?.format(mSharedPreferenceUtils?.accountID)!!

            Log.d(TAG, "==========MQTT SENT========")
            Log.d(TAG, "TOPIC: $publishTopic")
            Log.d(TAG, "MESSAGE SENT : $jsonObject")
            Log.d(TAG, "==========MQTT SENT========")

            val message = MqttMessage()
            // QoS 0 without retain: the broker delivers at most once and keeps no copy for later
            // subscribers.
            message.qos = 0
            message.isRetained = false
            message.payload = jsonObject.toString().toByteArray()

            client?.publish(publishTopic, message)

            return jsonObject.getString(AppConstants.MQTT.TRANSCATION_ID)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""

    }

    /**
     * Works like setMessage but publishes to the config topic, never reconnects, and returns
     * nothing.
     */
    fun setMessageConfig(text: String) {
        try {
            val jsonObject = JSONObject(text)
            jsonObject.put(
                AppConstants.MQTT.TRANSCATION_ID,
                "ANDROID_${Utils.getUniqueTrascationID()}"
            )
            val msgPublishTopic = AppConstants.PUBLISH_TOPIC_CONFIG
            val publishTopic =
                msgPublishTopic?.format(mSharedPreferenceUtils?.accountID)!!

            Log.d(TAG, "==========MQTT CONFIG SENT========")
            Log.d(TAG, "TOPIC: $publishTopic")
            Log.d(TAG, "MESSAGE SENT : $jsonObject")
            Log.d(TAG, "==========MQTT CONFIG SENT========")

            val message = MqttMessage()
            message.qos = 0
            message.isRetained = false
            message.payload = jsonObject.toString().toByteArray()

            client?.publish(publishTopic, message)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun subscribeTogetAllData(subscriptionTopic: String, qos: Int = 0, screenName: String) {
        try {
            Log.d(TAG, "subscribeTogetAllData: SCREENNAME" + screenName)
            // If no client exists, the !! throws a NullPointerException; the catch handles only
            // MqttException, so that error reaches the caller.
            client!!.subscribe(
                subscriptionTopic,
                qos,
                null,
                object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        Log.d(TAG, "Subscribed to $subscriptionTopic")
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        Log.d(TAG, "Failed to subscribe to $subscriptionTopic")
                    }
                }
            )
        } catch (e: MqttException) {
            System.err.println("Exception whilst subscribing to topic '$subscriptionTopic'")
            e.printStackTrace()
        }
    }

    /**
     * Publishes to the topic the caller gives instead of a template from AppConstants, with the
     * same transaction ID and QoS 0.
     */
    fun setMessageForGetAllData(topic: String?, text: String) {
        try {
            val jsonObject = JSONObject(text)
            jsonObject.put(
                AppConstants.MQTT.TRANSCATION_ID,
                "ANDROID_${Utils.getUniqueTrascationID()}"
            )

            Log.d(TAG, "==========MQTT CONFIG SENT========")
            Log.d(TAG, "TOPIC: $topic")
            Log.d(TAG, "MESSAGE SENT : $jsonObject")
            Log.d(TAG, "==========MQTT CONFIG SENT========")

            val message = MqttMessage()
            message.qos = 0
            message.isRetained = false
            message.payload = jsonObject.toString().toByteArray()

            client?.publish(topic, message)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Any exception from isConnected is printed and counted as not connected.
     */
    fun isAlreadyConnected(): Boolean {
        return try {
            client != null && client!!.isConnected
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
