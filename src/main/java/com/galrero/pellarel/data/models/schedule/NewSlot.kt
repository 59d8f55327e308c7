/*
 * Holds one slot with a label, name, type and a wrapped value, each mapped by Gson and null by
 * default.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewSlot(
        @SerializedName("label") var label: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("type") var type: String? = null,
        @SerializedName("value") var value: DataValueWrapper? = null
) : Serializable
