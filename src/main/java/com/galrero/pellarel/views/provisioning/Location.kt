/*
 * Holds one location as read by Gson, with each field filled from the JSON key named in its
 * SerializedName annotation, not from the Kotlin property name (for example, zipcode reads
 * zipCode). Every field starts as null, so any key missing from the JSON stays null.
 */
package com.galrero.pellarel.views.provisioning

import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.data.remote.model.EquipmentResponse
import java.io.Serializable

class Location : Serializable {

    @SerializedName("id")
    internal var locationId: Int? = null

    @SerializedName("adapterMACAddress")
    internal var adapterMACAddress: String? = null

    @SerializedName("name")
    internal var locationName: String? = null

    @SerializedName("city")
    internal var city: String? = null

    @SerializedName("state")
    internal var state: String? = null

    @SerializedName("zipCode")
    internal var zipcode: String? = null

    @SerializedName("timezone")
    internal var timezone: String? = null

    /**
     * The Gson key is timeZoneGMTOffset with a capital Z, unlike the timezone key above it.
     */
    @SerializedName("timeZoneGMTOffset")
    internal var timeZoneGMTOffset: Int? = null

    @SerializedName("nestMessage")
    internal var nestMessage: String? = null

    @SerializedName("isAwayModeConfigured")
    internal var isAwayModeConfigured: Boolean? = null

    @SerializedName("equipment")
    protected var equipmentResponses: List<EquipmentResponse>? = null
}
