/*
 * Builds the JSON body for editing settings from a name, an equipment list, address parts and a
 * location id. The address parts default to empty strings. The name, equipments and locationId
 * fields are lateinit, so they must be assigned before Gson serializes the object.
 */
package com.galrero.pellarel.data.models.productSettings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request to edit location settings
 */
class EditProductSettingsRequest {
    @SerializedName("name")
    @Expose
    lateinit var name: String
    @SerializedName("equipments")
    @Expose
    lateinit var equipments: List<Equipment>

    @SerializedName("zipcode")
    @Expose
    var zipcode: String = ""

    @SerializedName("country")
    @Expose
    var country: String = ""

    @SerializedName("city")
    @Expose
    var city: String = ""

    @SerializedName("address")
    @Expose
    var address: String = ""

    @SerializedName("street")
    @Expose
    var street: String = ""

    @SerializedName("state")
    @Expose
    var state: String = ""

    @SerializedName("location_id")
    @Expose
    lateinit var locationId: String

}
