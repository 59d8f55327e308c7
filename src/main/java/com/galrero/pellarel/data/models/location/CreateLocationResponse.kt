/*
 * Gson-mapped reply with a success flag and a nested CreateLocationResults under results.
 */
package com.galrero.pellarel.data.models.location

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateLocationResponse(

	@SerializedName("success")
	@Expose
	var isSuccess: Boolean,

	@SerializedName("results")
	@Expose
	var results: CreateLocationResults
)
