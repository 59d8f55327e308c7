/*
 * Gson-mapped setpoint entry of a water heater card, with each field nullable and given a default.
 */
package com.galrero.pellarel.model.template.water_heater

import com.google.gson.annotations.SerializedName

data class Setpoint(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("units")
    val units: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("value")
    val value: Int? = null
) {
    /**
     * Returns a fixed label, so logs never show the field values.
     */
    override fun toString(): String {
        return "Setpoint"
    }
}
