/*
 * Models one geo-fence entry, such as an item of a results geo_fencing list, that Gson fills by
 * serialized name. Latitude and longitude stay as strings until getCoordinates parses them into a
 * LatLng, and areCoordinatesSet builds on that result. equals compares every field but matches
 * radii loosely, and hashCode is kept consistent with it by hashing only whether radius is null.
 */
package com.galrero.pellarel.data.models.homeAway

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import timber.log.Timber
import kotlin.math.absoluteValue

/**
 * The data class still generates copy, toString and componentN, but the equals and hashCode below
 * replace the generated ones.
 */
data class GeoFencingItem(

	@field:Expose
	@field:SerializedName("location_name")
	var locationName: String? = "",

	@field:Expose
	@field:SerializedName("unit")
	var unit: String? = "",

	@field:Expose
	@field:SerializedName("latitude")
	var latitude: String? = "",

	@field:Expose
	@field:SerializedName("is_active")
	var active: Boolean = false,

	@field:Expose
	@field:SerializedName("is_configurable")
	var isConfigurable: Boolean = false,

	@field:Expose
	@field:SerializedName("radius")
	var radius: Double? = 0.0,

	@field:Expose
	@field:SerializedName("location_id")
	var locationId: String? = "",

	@field:Expose
	@field:SerializedName("longitude")
	var longitude: String? = "",

	@field:Expose
	@field:SerializedName("geo_fencing_id")
	var geoFencingId: String = "",

	@field:Expose
	@field:SerializedName("location_zipcode")
	var location_zipcode: String = ""
) {
	/**
	 * Missing, blank or unparseable text yields 0.0, so this returns false then; it is also false
	 * when either value is exactly 0.0, e.g. latitude "0" with longitude "12.5".
	 */
	fun areCoordinatesSet() = getCoordinates().let { it.latitude != 0.0 && it.longitude != 0.0 }

	fun getCoordinates(): LatLng {
		var latLng: LatLng = LatLng(0.0, 0.0)
		// Both strings must be non-blank; a single blank one leaves the result at (0,0).
		if (!latitude.isNullOrBlank() && !longitude.isNullOrBlank()) {
			try {
				latLng = LatLng(latitude!!.toDouble(), longitude!!.toDouble())
			} catch (e: Exception) {
				Timber.e("Could not parse location's coordinates: $latitude $longitude")
			}
		}
		return latLng
	}

	override fun equals(other: Any?): Boolean {
		// A null radius matches only another null radius; non-null radii 50.0 and 149.0 match
		// (difference 99), while 50.0 and 150.0 do not.
		if (other is GeoFencingItem) {
			// radii closer than 100 are treated as equal
			return locationName == other.locationName
					&& unit == other.unit
					&& latitude == other.latitude
					&& active == other.active
					&& isConfigurable == other.isConfigurable
					&& locationId == other.locationId
					&& longitude == other.longitude
					&& geoFencingId == other.geoFencingId
					&& location_zipcode == other.location_zipcode
					&& if (radius != null && other.radius != null) (radius!! - other.radius!!).absoluteValue < 100
			else radius == other.radius
		}
		return false
	}

	/**
	 * Combines every field with the usual 31 multiplier, in the same order as the constructor.
	 * Only whether radius is null goes into the hash, since equals compares radii loosely.
	 */
	override fun hashCode(): Int {
		var result = locationName?.hashCode() ?: 0
		result = 31 * result + (unit?.hashCode() ?: 0)
		result = 31 * result + (latitude?.hashCode() ?: 0)
		result = 31 * result + active.hashCode()
		result = 31 * result + isConfigurable.hashCode()
		result = 31 * result + (if (radius == null) 0 else 1)
		result = 31 * result + (locationId?.hashCode() ?: 0)
		result = 31 * result + (longitude?.hashCode() ?: 0)
		result = 31 * result + geoFencingId.hashCode()
		result = 31 * result + location_zipcode.hashCode()
		return result
	}
}
