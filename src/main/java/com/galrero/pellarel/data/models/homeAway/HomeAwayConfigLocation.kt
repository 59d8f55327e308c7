/*
 * Groups the equipment settings of one location under its id, as one entry of a home_away
 * configuration list.
 */
package com.galrero.pellarel.data.models.homeAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class HomeAwayConfigLocation {

	@SerializedName("location_id")
	@Expose
	var locationId: String? = null

	@SerializedName("equipments")
	@Expose
	var equipments : ArrayList<HomeAwayConfigEquipments> = ArrayList()

	override fun toString(): String {
		return "HomeAwayItem{" +
				"equipments = '" + equipments + '\'' +
				",location_id = '" + locationId + '\'' +
				"}"
	}
}
