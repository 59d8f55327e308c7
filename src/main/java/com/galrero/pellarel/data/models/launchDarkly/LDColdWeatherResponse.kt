/*
 * Gson-mapped flag payload: whether all regions apply, plus an explicit list of region strings.
 */
package com.galrero.pellarel.data.models.launchDarkly

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LDColdWeatherResponse(
    @SerializedName("allRegions")
    @Expose
    val allRegions: Boolean,
    @SerializedName("regions")
    @Expose
    val regions: List<String>
)
