/*
 * Gson model pairing a deadband's name with its DeadbandValue, and toString prints both fields,
 * with the value rendered through DeadbandValue's own toString.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Deadband : Serializable {
    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("value")
    var value: DeadbandValue = DeadbandValue()

    override fun toString(): String {
        return "Heat{" +
                "name = '" + name + '\'' +
                ",value = '" + value + '\'' +
                "}"
    }
}
