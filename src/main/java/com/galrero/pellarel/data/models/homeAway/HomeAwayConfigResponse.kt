/*
 * Top-level wrapper of the config reply: a success flag and the nested results, each null when its
 * key is absent.
 */
package com.galrero.pellarel.data.models.homeAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HomeAwayConfigResponse {

	@SerializedName("success")
	@Expose
	val success: Boolean? = null

	@SerializedName("results")
	@Expose
	val results: HomeAwayConfigResults? = null

}
