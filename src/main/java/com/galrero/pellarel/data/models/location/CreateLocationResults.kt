/*
 * Gson-mapped result body; location_id and message are nullable and stay null when the JSON omits
 * them.
 */
package com.galrero.pellarel.data.models.location

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateLocationResults(

	@SerializedName("location_id")
	@Expose
	var locationId: String? = null,

	@SerializedName("message")
	@Expose
	var message: String? = null
)
