/*
 * Gson-mapped optional minimum and maximum slot counts per day; either stays null when absent.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SlotsPerDay(
    @SerializedName("max") var max   : Int? = null,
    @SerializedName("min") var min   : Int? = null
) : Serializable
