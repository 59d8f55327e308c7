/*
 * Gson-mapped request carrying a name, a list of Equipment entries under "equipments" and a
 * location_id. Each private field has a getter that returns null until the matching setter runs,
 * and each setter takes only a non-null value.
 */
package com.galrero.pellarel.model.productSettings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditProductSettingsRequest {

    @Expose
    @SerializedName("name")
    private var name: String? = null

    @Expose
    @SerializedName("equipments")
    private var equiptments: List<Equipment>? = null

    @Expose
    @SerializedName("location_id")
    private var locationId: String? = null

    fun getLocationId(): String? = locationId

    fun setLocationId(locationId: String) {
        this.locationId = locationId
    }

    fun getName(): String? = name

    fun setName(name: String) {
        this.name = name
    }

    fun getEquiptments(): List<Equipment>? = equiptments

    fun setEquiptments(equiptments: List<Equipment>) {
        this.equiptments = equiptments
    }
}
