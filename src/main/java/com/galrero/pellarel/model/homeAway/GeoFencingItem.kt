/*
 * A Gson-mapped geofence entry for one location, with coordinates kept as strings and a radius
 * plus unit.
 */
package com.galrero.pellarel.model.homeAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson then keeps
 * these defaults for keys missing from the JSON. Data-class equality compares all ten fields.
 */
data class GeoFencingItem(
    @SerializedName("location_name")
    @Expose
    var locationName: String? = "",

    @SerializedName("unit")
    @Expose
    var unit: String? = "",

    @SerializedName("latitude")
    @Expose
    var latitude: String? = "",

    @SerializedName("is_active")
    @Expose
    var active: Boolean = false,

    @SerializedName("is_configurable")
    @Expose
    var isConfigurable: Boolean = false,

    @SerializedName("radius")
    @Expose
    var radius: Double? = 0.0,

    @SerializedName("location_id")
    @Expose
    var locationId: String? = "",

    @SerializedName("longitude")
    @Expose
    var longitude: String? = "",

    @SerializedName("geo_fencing_id")
    @Expose
    var geoFencingId: String = "",

    @SerializedName("location_zipcode")
    @Expose
    var location_zipcode: String = ""
)
