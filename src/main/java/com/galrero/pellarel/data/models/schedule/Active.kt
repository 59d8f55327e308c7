/*
 * Serializable Gson model that pairs a slot number with a day number, both defaulting to zero.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Active : Serializable {
    @SerializedName("slot")
    @Expose
    var slot : Int = 0


    @SerializedName("day")
    @Expose
    var day : Int = 0
}
