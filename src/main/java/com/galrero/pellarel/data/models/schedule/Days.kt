/*
 * One weekday of a schedule, named by its dayOfWeek string and holding the time slots scheduled
 * for that day.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Days(
    @SerializedName("dayOfWeek")
    var dayOfWeek: String,

    @SerializedName("slots")
    var slots: ArrayList<Slots> = ArrayList()
) : Serializable
