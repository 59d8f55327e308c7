/*
 * One named point of an energy series; value can become null when the JSON gives null.
 */
package com.galrero.pellarel.data.models.usageReportConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnergyUsageData {

    @SerializedName("name")
    @Expose
    var name: String = ""
    @SerializedName("value")
    @Expose
    var value: Double? = 0.0
}
