/*
 * Gson fills name and value from keys of the same name. The default constructor runs first, so a
 * missing name stays "" unless the JSON gives null.
 */
package com.galrero.pellarel.data.models.usageReportConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One bar of the HVAC hours-of-operation chart: its label and the cooling and heating hours.
 */
class HvacUsageData {
    @SerializedName("name")
    @Expose
    var name: String? = ""

    @SerializedName("value")
    @Expose
    var value: HvacUsageDataValue? = null
}
