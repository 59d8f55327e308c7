/*
 * Gson model for one configuration, with a lower limit, an upper limit and its alerts; absent keys
 * leave 0, 0 and an empty list.
 */
package com.galrero.pellarel.data.models.diagnostics

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfigurationsItem {
    @SerializedName("lower_limit")
    @Expose
    var lowerLimit = 0

    @SerializedName("alerts")
    @Expose
    var alerts: List<AlertsItem> = emptyList()

    @SerializedName("upper_limit")
    @Expose
    var upperLimit = 0
}
