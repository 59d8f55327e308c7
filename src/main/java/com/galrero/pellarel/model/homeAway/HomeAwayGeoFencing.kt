/*
 * Gson-mapped geofence settings: an active flag, a radius with its unit, and the location id with
 * coordinates as strings.
 */
package com.galrero.pellarel.model.homeAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HomeAwayGeoFencing {

    /**
     * This is false by default, and the other fields default to 0.0 or empty strings, so an absent
     * key never leaves null.
     */
    @Expose
    @SerializedName("is_active")
    var Is_active = false

    @Expose
    @SerializedName("radius")
    var radius: Double = 0.0

    @Expose
    @SerializedName("location_id")
    var locationId: String = ""

    @Expose
    @SerializedName("latitude")
    var latitude: String =""

    @Expose
    @SerializedName("longitude")
    var longitude: String =""

    @Expose
    @SerializedName("unit")
    var unit: String =""

    /**
     * Only locationId is printed, and the text starts with a comma straight after the brace.
     */
    override fun toString(): String {
        return "HomeAwayItem{" +
                ",location_id = '" + locationId + '\''.toString() +
                "}"
    }
}
