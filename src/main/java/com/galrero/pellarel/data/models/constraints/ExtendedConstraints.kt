/*
 * Serializable Gson model of one device's limits: optional boost constraints, a list of mode
 * items, the current schedule config version and the list of supported versions.
 */
package com.galrero.pellarel.data.models.constraints

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.data.models.location.GetConstraints

import java.io.Serializable

class ExtendedConstraints : Serializable {
    @SerializedName("boost")
    @Expose
    var boost: BoostConstraints? = null

    @SerializedName("modes")
    @Expose
    var modes = ArrayList<GetConstraints.ExtendedItem>()

    /**
     * Stays "1" when the JSON has no such key.
     */
    @SerializedName("currentScheduleConfigVersion")
    @Expose
    var currentScheduleConfigVersion: String = "1"

    @SerializedName("supportedScheduleConfigVersions")
    @Expose
    var supportedScheduleConfigVersions = ArrayList<String>()
}
