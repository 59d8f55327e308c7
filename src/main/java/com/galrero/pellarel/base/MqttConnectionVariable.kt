/*
 * Process-wide MQTT connection flag whose observer logs each assignment and shows a status
 * snackbar when the value changes. The owner must set context to a BaseActivity first. A null
 * context skips the snackbar, and any failure while building it is printed and swallowed.
 */
package com.galrero.pellarel.base

import android.app.Activity
import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.galrero.pellarel.model.mqtt.MQTTConnectionStatus
import com.galrero.pellarel.view.Connectivity.ConnectivityTemplateResponse

import kotlin.properties.Delegates

import unnamed.Utils

 object MqttConnectionVariable {

    var context : Context? = null;

    var isMqttConnected : Boolean by Delegates.observable(false){
        prop, old, new ->
        Log.e("Mqtt connectivity", new.toString())
        Log.e("Mqtt connectivity", old.toString())

        // Assigning the same value again shows nothing, because only real transitions reach the
        // snackbar.
        if (new != old) {

            try {
                 if (context!=null) {
                    val gson = Gson()
                    val response = gson.fromJson<ConnectivityTemplateResponse>(
                            (context as BaseActivity).mTemplateManager.getModelFromJsonObject("Connectivity"),
                            ConnectivityTemplateResponse::class.java!!
                    )

                    if (response != null && response.message!=null) {
                        val message = response.message
                        if (message.isVisible()){
                            // Connected maps to status 3 and disconnected to 4, and the snackbar
                            // appears only when the Connectivity template's message is visible.
                            Utils.showMQTTStatusSnackBar((context as BaseActivity) as Activity, if(new){
                                MQTTConnectionStatus(3)
                            }else{
                                MQTTConnectionStatus(4)
                            }, response)
                        }
                    }
                }
                }catch (e :Exception){
                e.printStackTrace()
            }
        }
    }



}
