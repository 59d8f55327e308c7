/*
 * Gson request body for a pre-scheduled away period, holding start and end date strings, an away
 * flag and a location id, plus a hand-written toString that lists all four values.
 */
package com.galrero.pellarel.data.models.preSchedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PreScheduleRequest {
    /**
     * startDateTime : string of date
     * isAway : true
     * endDateTime : string of date
     */
    @SerializedName("startDateTime")
    @Expose
    var startDateTime = ""

    /**
     * Sent under the key "isAway" whatever the property is called, and stays false unless it is
     * set.
     */
    @SerializedName("isAway")
    @Expose
    var isIsAway = false

    @SerializedName("endDateTime")
    @Expose
    var endDateTime = ""

    /**
     * Unlike the camelCase keys above, this key is sent in snake case as "location_id".
     */
    @SerializedName("location_id")
    @Expose
    var locationId = ""

    /**
     * Every value, including the boolean, is wrapped in single quotes.
     */
    override fun toString(): String {
        return "PreScheduleRequest{" +
                "startDateTime = '" + startDateTime + '\'' +
                ",isAway = '" + isIsAway + '\'' +
                ",endDateTime = '" + endDateTime + '\'' +
                ",location_id = '" + locationId + '\'' +
                "}"
    }
}
