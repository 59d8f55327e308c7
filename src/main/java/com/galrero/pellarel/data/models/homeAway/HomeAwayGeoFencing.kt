/*
 * Non-null geo-fence settings for one location, coordinates kept as strings and radius as a plain
 * Double; each field has a default, so a missing key leaves it blank, zero or false.
 */
package com.galrero.pellarel.data.models.homeAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HomeAwayGeoFencing {
	@SerializedName("is_active")
	@Expose
	var Is_active: Boolean = false

	@SerializedName("radius")
	@Expose
	var radius: Double = 0.0

	@SerializedName("location_id")
	@Expose
	var locationId: String = ""

	@SerializedName("latitude")
	@Expose
	var latitude: String = ""

	@SerializedName("longitude")
	@Expose
	var longitude: String = ""

	@SerializedName("unit")
	@Expose
	var unit: String = ""


	/**
	 * The text covers location id, coordinates, radius and unit; the active flag is not included.
	 */
	override fun toString(): String {
		return "HomeAwayItem{" +
				",location_id = '" + locationId + '\'' +
				",latitude = '" + latitude+
				",longitude = '" + longitude+
				",radius = '" + radius+
				",unit = '" + unit +
				"}"}
}
