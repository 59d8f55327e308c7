/*
 * A broadcast receiver for the leak-detection notification action. It reads a
 * NotificationActionResponse and a notification id from the intent, builds a JSON message from the
 * action's name and value plus any of its fields that match the water-heater device identifiers
 * from TemplateManager, and passes it to MQTTConnectionManager.setMessage. It then cancels the
 * notification. Any exception is caught and printed, so a failure before the cancel call leaves
 * the notification showing.
 */
package com.galrero.pellarel.views.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.local.TemplateManager
import com.galrero.pellarel.data.models.notification.NotificationActionResponse
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class NotificationAction : Hilt_NotificationAction() {

    companion object {
        const val INTENT_ACTION_LEAK_DETECTION = "com.galrero.pellarel.LEAK_DETECTION"
        const val ARG_ACTION = "actionClass"
        const val ARG_NOTIFICATION_ID = "notificationId"
    }

    @Inject
    lateinit var mqttconnectionmanager: MQTTConnectionManager

    @Inject
    lateinit var mtemplateManager: TemplateManager

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base receiver does its field injection in onReceive, so this call must come
        // before either injected manager is used.
        super.onReceive(context, intent)

        when (intent.action) {
            INTENT_ACTION_LEAK_DETECTION -> {
                try {
                    var action: NotificationActionResponse? = null
                    var notificationId = 0
                    // The action is read only when the id extra is present. Otherwise it stays
                    // null and nothing is sent or cancelled.
                    if (intent.hasExtra(ARG_NOTIFICATION_ID)) {
                        notificationId = intent.getIntExtra(ARG_NOTIFICATION_ID, 0)
                        // The cast is non-null, so a missing or differently typed action extra
                        // throws here, and the catch block below absorbs it.
                        action =
                            intent.getSerializableExtra(ARG_ACTION) as NotificationActionResponse
                    }
                    if (action != null && action.name != null && action.name!!.isNotEmpty() && action.value != null) {
                        val messageObj = JSONObject()
                        messageObj.put(action.name, action.value)

                        val allowedKeys =
                            mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)

                        // Gson turns the action's fields into JSON keys. Each key is compared
                        // case-insensitively with the allowed identifiers and stored under the
                        // allowed spelling. For example, field "mode" matching allowed "Mode" is
                        // put as "Mode", overwriting any earlier entry with that key.
                        val actionJsonData = JSONObject(Gson().toJson(action))
                        val keys: Iterator<*> = actionJsonData.keys()

                        while (keys.hasNext()) {
                            val key = keys.next().toString()
                            for (allowedkey in allowedKeys) {
                                if (allowedkey.equals(key, true)) {
                                    messageObj.put(allowedkey, actionJsonData.get(key))
                                }
                            }
                        }

                        val queueDeviceMsg = messageObj.toString()

                        /**
                         * publish message over MQTT
                         */
                        mqttconnectionmanager.setMessage(queueDeviceMsg)

                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // If no id was supplied this cancels id 0.
                        notificationManager.cancel(notificationId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
