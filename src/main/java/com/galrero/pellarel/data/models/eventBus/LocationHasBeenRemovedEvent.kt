/*
 * Data class carrying an optional locationId, null unless one is supplied.
 */
package com.galrero.pellarel.data.models.eventBus

data class LocationHasBeenRemovedEvent(val locationId: String? = null)
