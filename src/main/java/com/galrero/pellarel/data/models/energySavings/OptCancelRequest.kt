/*
 * Mutable request body naming a program_id and the equipments strings it applies to; its fields
 * are assigned after construction and then serialized.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class OptCancelRequest : Serializable
{
    @SerializedName("equipments")
    @Expose
    var equipments: List<String>? = null

    @SerializedName("program_id")
    @Expose
    var programId: String? = null
}
