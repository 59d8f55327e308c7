/*
 * Gson-mapped water heater card that nests display name, control and alert button objects, each
 * defaulting to a fresh instance rather than null.
 */
package com.galrero.pellarel.model.template.water_heater

import com.google.gson.annotations.SerializedName

data class WaterHeaterCard(
    @SerializedName("displayName")
    val displayName: DisplayName? = DisplayName(),
    @SerializedName("action")
    val action: String? = "",
    @SerializedName("control")
    val control: Control? = Control(),
    @SerializedName("alertButton")
    val alertButton: AlertButton? = AlertButton()
) {
    /**
     * Returns a fixed label, so nested objects are not printed.
     */
    override fun toString(): String {
        return "WaterHeaterCard"
    }
}
