/*
 * Gson model for the diagnostics payload: configurations stays null when missing, while equipment
 * defaults to an empty list.
 */
package com.galrero.pellarel.data.models.diagnostics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Results {
    @SerializedName("configurations")
    @Expose
    var configurations: List<ConfigurationsItem>? = null

    @SerializedName("equipment")
    @Expose
    var equipment: List<EquipmentItem> = ArrayList()
}
