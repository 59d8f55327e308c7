/*
 * One geofence tied to a location; unless it is passed in, id is a fresh random UUID, and
 * data-class equality compares it.
 */
package com.galrero.pellarel.data.models.geoFencing

import com.google.android.gms.maps.model.LatLng

import java.util.UUID

data class GeoFenceLocation(
    val id: String = UUID.randomUUID().toString(),
    var latLng: LatLng?,
    var radius: Double?,
    var message: String?,
    var geo_fencing_id: String?,
    var location_id: String
)
