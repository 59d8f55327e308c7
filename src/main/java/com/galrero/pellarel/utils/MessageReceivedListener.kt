/*
 * Callback contract that receives a Paho MqttMessage along with its topic.
 */
package com.galrero.pellarel.utils

import org.eclipse.paho.client.mqttv3.MqttMessage

interface MessageReceivedListener {
    fun messageReceived(topic :String, message : MqttMessage)
}
