/*
 * Gson-mapped holder for the "locations" array of a location response, with a toString for
 * logging.
 */
package com.galrero.pellarel.data.models.location

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GetLocationResults : Serializable {

    @SerializedName("locations")
    @Expose
    var locations: ArrayList<GetLocationsItem> = ArrayList()

    override fun toString(): String {
        return "Results{" +
                "locations = '" + locations + "'}"
    }
}
