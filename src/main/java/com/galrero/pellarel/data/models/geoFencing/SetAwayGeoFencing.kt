/*
 * Gson body pairing a location_id with an away flag serialized under the key @AWAY; they default
 * to empty and false.
 */
package com.galrero.pellarel.data.models.geoFencing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SetAwayGeoFencing(
    @SerializedName("location_id")
    @Expose
    var location_id: String = "",

    @SerializedName("@AWAY")
    @Expose
    var isAway: Boolean = false

)
