/*
 * Per-device home/away settings read by Gson: fan speed, name and serial as strings, heating and
 * cooling set points as nullable integers.
 */
package com.galrero.pellarel.data.models.homeAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HomeAwayConfigEquipments {

	@SerializedName("fan_speed")
	@Expose
	var fan_speed: String? = null

	@SerializedName("heat_set_point")
	@Expose
	var heat_set_point: Int? = null

	@SerializedName("device_name")
	@Expose
	var deviceName: String? = null

	@SerializedName("cool_set_point")
	@Expose
	var cool_set_point: Int? = null

	@SerializedName("serial_number")
	@Expose
	var serialNumber: String? = null
	/**
	 * isConfig has no Expose or SerializedName, so a Gson that requires Expose never reads or
	 * writes it.
	 */
	var isConfig: Boolean? = null
}
