/*
 * Body of the config reply: geo-fence items, a message defaulting to empty text, and per-location
 * equipment details, both lists null when absent.
 */
package com.galrero.pellarel.data.models.homeAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class HomeAwayConfigResults (){

	@SerializedName("geo_fencing")
	@Expose
	val geoFencingItemList: ArrayList<GeoFencingItem>? = null

	@SerializedName("message")
	@Expose
	val message: String = ""

	@SerializedName("home_away")
	@Expose
	var homeAway: List<HomeAway>? = null

}
