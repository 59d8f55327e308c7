/*
 * Mutable request body with location_id, program_id, a version number and OptEquipment entries;
 * callers assign each var before Gson writes it out.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OptRequestBody : Serializable
{
    @SerializedName("location_id")
    @Expose
    var locationId: String? = null

    // Written under the key equipments; with Gson's default settings, this or any other field left
    // null is omitted from the output.
    @SerializedName("equipments")
    @Expose
    var optEquipments: List<OptEquipment>? = null

    @SerializedName("program_id")
    @Expose
    var programId: String? = null

    @SerializedName("version")
    @Expose
    var version: Int? = null
}
