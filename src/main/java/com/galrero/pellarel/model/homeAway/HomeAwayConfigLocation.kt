/*
 * Gson-mapped home/away settings for one location: its id and the equipment entries configured
 * under it.
 */
package com.galrero.pellarel.model.homeAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class HomeAwayConfigLocation {

    @Expose
    @SerializedName("location_id")
    var locationId: String? = null

    /**
     * This starts empty, so callers can iterate it without a null check unless the JSON sets it to
     * null.
     */
    @Expose
    @SerializedName("equipments")
    var equipments: ArrayList<HomeAwayConfigEquipments> = arrayListOf()

    /**
     * The equipments list prints through each element's default toString.
     */
    override fun toString(): String {
        return "HomeAwayItem{" +
                "equipments = '" + equipments + '\''.toString() +
                ",location_id = '" + locationId + '\''.toString() +
                "}"
    }
}
