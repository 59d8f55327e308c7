/*
 * Holds one location record mapped by Gson from the JSON keys named in each SerializedName. Every
 * field is nullable and stays null when its key is absent, and the class can also go through Java
 * serialization.
 */
package com.galrero.pellarel.view.provisioning

import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.api.response.EquipmentResponse
import java.io.Serializable

class Location : Serializable {

    @SerializedName("equipment")
    protected var equipmentResponses: List<EquipmentResponse>? = null

    @SerializedName("adapterMACAddress")
    internal var adapterMACAddress: String? = null

    @SerializedName("city")
    internal var city: String? = null

    @SerializedName("isAwayModeConfigured")
    internal var isAwayModeConfigured: Boolean? = null

    /**
     * JSON key id fills locationId, and key name fills locationName.
     */
    @SerializedName("id")
    internal var locationId: Int? = null

    @SerializedName("name")
    internal var locationName: String? = null

    @SerializedName("nestMessage")
    internal var nestMessage: String? = null

    @SerializedName("state")
    internal var state: String? = null

    @SerializedName("timeZoneGMTOffset")
    internal var timeZoneGMTOffset: Int? = null

    @SerializedName("timezone")
    internal var timezone: String? = null

    /**
     * JSON key zipCode fills zipcode.
     */
    @SerializedName("zipCode")
    internal var zipcode: String? = null
}
