/*
 * Holds one schedule control as Gson reads it from the label, name, type and value keys; each
 * field may stay null.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Controls(

	@SerializedName("label")
	var label: String? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("value")
	var value: DataValueWrapper? = null

):Serializable
