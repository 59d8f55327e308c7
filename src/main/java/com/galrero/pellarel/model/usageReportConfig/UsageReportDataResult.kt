/*
 * Report results in which energy usage and water usage share the EnergyUsage shape.
 */
package com.galrero.pellarel.model.usageReportConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsageReportDataResult {

    /**
     * Both default to empty instances, so missing keys leave empty lists.
     */
    @SerializedName("energy_usage")
    @Expose
    var energyUsage: EnergyUsage = EnergyUsage()

    @SerializedName("water_usage")
    @Expose
    var waterUsage: EnergyUsage = EnergyUsage()
}
