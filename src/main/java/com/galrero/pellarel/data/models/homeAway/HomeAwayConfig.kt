/*
 * Holds a home/away configuration: an optional geo-fencing block and a list of per-location
 * equipment settings that starts empty rather than null.
 */
package com.galrero.pellarel.data.models.homeAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class HomeAwayConfig {


	constructor()

	@SerializedName("geo_fencing")
	@Expose
	var mHomeAwayGeoFencing: HomeAwayGeoFencing? =null

	@SerializedName("home_away")
	@Expose
	var homeAway: ArrayList<HomeAwayConfigLocation>? = ArrayList()
	/**
	 * Only the home_away list appears in the text; the geo-fencing block is left out.
	 */
	override fun toString(): String {
		return "Response{" +
				"home_away = '" + homeAway + '\'' +
				"}"
	}
}
