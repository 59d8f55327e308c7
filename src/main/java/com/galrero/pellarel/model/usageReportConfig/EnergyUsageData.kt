/*
 * One named point in a usage series.
 */
package com.galrero.pellarel.model.usageReportConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnergyUsageData {
    @SerializedName("name")
    @Expose
    var name: String = ""

    /**
     * Nullable though it defaults to 0.0, so a JSON null gives null.
     */
    @SerializedName("value")
    @Expose
    var value: Double? = 0.0
}
