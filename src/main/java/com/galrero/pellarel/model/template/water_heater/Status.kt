/*
 * Gson-mapped status entry whose name, type, title and text value each default to an empty string.
 */
package com.galrero.pellarel.model.template.water_heater

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("value")
    val value : String? = ""
) {
    /**
     * Returns a fixed label instead of the generated field dump.
     */
    override fun toString(): String {
        return "Status"
    }
}
