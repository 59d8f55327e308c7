/*
 * Gson root for home/away settings: a list of per-location equipment configs plus one geofencing
 * block.
 */
package com.galrero.pellarel.model.homeAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class HomeAwayConfig {
    @Expose
    @SerializedName("home_away")
    var homeAway: ArrayList<HomeAwayConfigLocation>? = arrayListOf()

    /**
     * This starts as an empty HomeAwayGeoFencing rather than null.
     */
    @Expose
    @SerializedName("geo_fencing")
    var mHomeAwayGeoFencing = HomeAwayGeoFencing()

    /**
     * Only the home_away list is rendered, wrapped in single quotes.
     */
    override fun toString(): String {
        return "Response{" +
                "home_away = '" + homeAway + '\''.toString() +
                "}"
    }


}
