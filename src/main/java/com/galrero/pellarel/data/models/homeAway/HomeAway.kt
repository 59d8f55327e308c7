/*
 * Pairs a location id with the equipment details Gson reads for it; both stay null when their keys
 * are absent from the JSON.
 */
package com.galrero.pellarel.data.models.homeAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails

class HomeAway{
	@SerializedName("equipments")
	@Expose
	var equipments: List<GetLocationEquipmentDetails>? = null

	@SerializedName("location_id")
	@Expose
	var locationId: String? = null


}
