package com.galrero.pellarel.data.models.eventBus

/**
 * Posted on the event bus when the MQTT connection changes; 3 means connected, 4 disconnected.
 */
class MQTTConnectionStatus(val status: Int)
