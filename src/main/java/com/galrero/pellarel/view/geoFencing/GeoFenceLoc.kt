/*
 * Holds one geofence's centre, radius, message and the ids tied to it, with a random UUID string
 * as the default id.
 */
package com.galrero.pellarel.view.geoFencing

import com.google.android.gms.maps.model.LatLng
import java.util.UUID

data class GeoFenceLoc(
    val id: String = UUID.randomUUID().toString(),
    var latLng: LatLng?,
    var radius: Double?,
    var message: String?,
    var geo_fencing_id: String?,
    var location_id:String

)
