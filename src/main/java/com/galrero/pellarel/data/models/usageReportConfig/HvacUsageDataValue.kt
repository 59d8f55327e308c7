/*
 * Cooling and heating amounts; heating takes cooling's starting value of 0.0 once, at
 * construction, and does not track cooling afterwards.
 */
package com.galrero.pellarel.data.models.usageReportConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HvacUsageDataValue {

    @SerializedName("cooling")
    @Expose
    var cooling: Double? = 0.0

    @SerializedName("heating")
    @Expose
    var heating: Double? = cooling
}
