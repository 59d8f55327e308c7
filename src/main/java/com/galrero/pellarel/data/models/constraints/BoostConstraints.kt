/*
 * Serializable Gson model of an optional integer upper limit and its units string, both null when
 * the JSON omits them.
 */
package com.galrero.pellarel.data.models.constraints

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BoostConstraints : Serializable {
    @SerializedName("upperLimit")
    @Expose
    var upperLimit: Int? = null

    @SerializedName("units")
    @Expose
    var units: String? = null
}
