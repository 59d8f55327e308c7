package com.galrero.pellarel.data.models.eventBus

/**
 * Posted on the event bus for every message that arrives on a subscribed MQTT topic; response is
 * the raw message payload.
 */
class MQTTBasedResponse(val response: String)
