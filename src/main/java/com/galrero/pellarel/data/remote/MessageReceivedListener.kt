/*
 * Callback for a received Paho MQTT message and its topic, either of which may be null.
 */
package com.galrero.pellarel.data.remote

import org.eclipse.paho.client.mqttv3.MqttMessage

interface MessageReceivedListener {
    fun messageReceived(topic: String?, message: MqttMessage?)
}
