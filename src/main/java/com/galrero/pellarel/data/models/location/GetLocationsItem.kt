/*
 * Models one location that Gson fills from the JSON keys named in @SerializedName; the fields
 * without annotations hold weather, AQI, templates, sharing and list-display flags. copy() and
 * equals() cover the same set of fields. isThereConnectedDevice scans every equipment template of
 * a collection of locations.
 */
package com.galrero.pellarel.data.models.location

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.data.models.template.TemplateModel
import com.galrero.pellarel.data.models.weatherAqi.AQIResponse
import java.io.Serializable
import com.galrero.pellarel.core.AppConstants

class GetLocationsItem : Serializable {
    var aqiResponse: AQIResponse? = null
    var weatherIcon: String? = null
    var templateModel : ArrayList<TemplateModel> = ArrayList()

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("zipcode")
    @Expose
    var zipcode: String? = null

    @SerializedName("account_id")
    @Expose
    var accountId: String? = null

    /**
     * Gson matches on the key string, so the property can be renamed but the key text must stay as
     * the JSON spells it.
     */
    @SerializedName("equiptments")
    @Expose
    var equiptmentDetails: ArrayList<GetLocationEquipmentDetails>? = null

    /**
     * Keeps 0 when the key is absent, because the class has a no-arg constructor that Gson uses.
     */
    @SerializedName("legacy_location_id")
    @Expose
    var lgeacylocationid: Int =0

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("location_id")
    @Expose
    var itemId: String? = null


    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("state")
    @Expose
    var state: String? = null

    @SerializedName("country")
    @Expose
    var country: String? = null

    @JvmField
    var name: String? = null
    var isExpanded: Boolean = false
    var isHeaderEnabled: Boolean = false

    var userSharedWithMe: String? = null

    /**
     * Templates and equipment entries are copied through their own copy(); address, country,
     * aqiResponse, weatherIcon, userSharedWithMe and both flags keep their defaults in the new
     * item.
     */
    fun copy(): GetLocationsItem {
        val other = GetLocationsItem()
        other.templateModel = this.templateModel.mapTo(ArrayList()) { it.copy() }
        other.zipcode = this.zipcode
        other.accountId = this.accountId
        other.equiptmentDetails = this.equiptmentDetails?.mapTo(ArrayList()) { it.copy() }
        other.lgeacylocationid = this.lgeacylocationid
        other.city = this.city
        other.itemId = this.itemId
        other.userId = this.userId
        other.timezone = this.timezone
        other.state = this.state
        other.name = this.name
        return other
    }

    /**
     * Compares the same fields that copy() sets, so isExpanded, isHeaderEnabled, address, country,
     * weather and sharing fields do not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is GetLocationsItem -> {
                this.templateModel == other.templateModel &&
                        this.zipcode == other.zipcode &&
                        this.accountId == other.accountId &&
                        this.equiptmentDetails == other.equiptmentDetails &&
                        this.lgeacylocationid == other.lgeacylocationid &&
                        this.city == other.city &&
                        this.itemId == other.itemId &&
                        this.userId == other.userId &&
                        this.timezone == other.timezone &&
                        this.state == other.state &&
                        this.name == other.name
            }
            else -> false
        }
    }

    override fun toString(): String {
        return "GetLocationsItem(" +
                "templateModel=$templateModel, " +
                "zipcode=$zipcode, " +
                "accountId=$accountId, " +
                "equiptmentDetails=$equiptmentDetails, " +
                "lgeacylocationid=$lgeacylocationid, " +
                "city=$city, " +
                "itemId=$itemId, " +
                "userId=$userId, " +
                "timezone=$timezone, " +
                "state=$state, " +
                "name=$name, " +
                "isExpanded=$isExpanded, " +
                "isHeaderEnabled=$isHeaderEnabled" +
                ")"
    }

}

/**
 * Returns false for an empty collection or for locations whose equipment list is null.
 */
fun Collection<GetLocationsItem>.isThereConnectedDevice(): Boolean {
    var isConnected = false
    forEach { location ->
        location.equiptmentDetails?.forEach { equipmentDetails ->
            equipmentDetails.templateModel.forEach { templateInfo ->
                val objectName = templateInfo.objectName
                val value = templateInfo.value
                if (objectName.equals(
                        AppConstants.WATER_HEATER_JSON.CONNECTED_STATUS,
                        true
                    )
                ) {
                    // Any Boolean value under the water-heater connected-status name sets the
                    // flag, whatever its truth. HVAC names are not checked, and the scan runs
                    // through all templates without stopping early.
                    when (value) {
                        is Boolean -> {
                            isConnected = true
                        }
                    }
                }
            }
        }
    }
    return isConnected
}
