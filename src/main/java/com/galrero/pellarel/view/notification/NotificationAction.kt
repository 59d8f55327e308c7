/*
 * Handles a tap on the action button of notifications posted by the messaging service. It reads
 * the notification id and the serialized NotificationActionResponse from the intent. It builds a
 * JSON object that maps the action's name to its value, then adds other action fields whose keys
 * match a device identifier from TemplateManager, ignoring case. The JSON string is passed to
 * MQTTConnectionManager.setMessage, and the notification is cancelled. Any exception is only
 * logged and leaves the notification showing.
 */
package com.galrero.pellarel.view.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.manager.TemplateManager
import com.galrero.pellarel.model.notification.NotificationActionResponse
import com.galrero.pellarel.utils.AppConstants.WATER_HEATER_JSON.DEVICE
import com.galrero.pellarel.utils.MQTTConnectionManager

import javax.inject.Inject

import org.json.JSONObject

class NotificationAction : BroadcastReceiver() {

    @Inject
    lateinit var mqttconnectionmanager: MQTTConnectionManager

    @Inject
    lateinit var mtemplateManager: TemplateManager

    companion object {
        const val ARG_NOTIFICATION_ID: String = "notificationId"
        const val ARG_ACTION = "actionClass"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A receiver has no onCreate, so injection runs at the start of each broadcast, before the
        // lateinit managers are used.
        PellaRelApplication.component!!.inject(this)
        var notificationId: Int = 0
        var actionClass: NotificationActionResponse? =null
        try {
            // Without the id extra, actionClass stays null and nothing is sent or cancelled.
            if (intent.hasExtra(ARG_NOTIFICATION_ID)) {
                notificationId = intent.getIntExtra(ARG_NOTIFICATION_ID, 0)
                 actionClass = intent.getSerializableExtra(ARG_ACTION) as NotificationActionResponse
            }

            // A send needs a non-empty name and a non-null value.
            if(actionClass!=null && actionClass.name!=null && actionClass.name!!.length>0 && actionClass.value!=null){
                val mJsonRequestToSend = JSONObject()
                mJsonRequestToSend.put(actionClass.name, actionClass.value)

                val mListOfApplicablePrams =
                    mtemplateManager.getArrayListofIdentifiers(DEVICE)
                // The keys come from the Gson serialization of the action, and Gson omits null
                // fields by default. A matching key is stored under the template's spelling: an
                // action field "mode" that matches identifier "MODE" is put as "MODE".
                var mKeySet: List<String> = JSONObject(Gson().toJson(actionClass)).keys().asSequence().toList()

                for(key in mKeySet){
                    for(item in mListOfApplicablePrams){
                        if(item.equals(key,true)){
                            mJsonRequestToSend.put(item,JSONObject(Gson().toJson(actionClass)).get(key))
                        }
                    }
                }
                val mMessagetoPublush =  mJsonRequestToSend.toString()
                mqttconnectionmanager.setMessage(mMessagetoPublush)

                val notificationManager = context
                    .getSystemService(Context.NOTIFICATION_SERVICE)
                        as NotificationManager
                // The notification is cancelled only after setMessage returns without throwing.
                notificationManager.cancel(notificationId)

            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
}
