/*
 * Data class whose blockProgress flag defaults to false when not passed.
 */
package com.galrero.pellarel.data.models.eventBus

data class EventLoadLocations(val blockProgress: Boolean = false)
