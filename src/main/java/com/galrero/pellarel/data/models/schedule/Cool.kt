/*
 * Pairs a name with a Value for Gson; the no-argument constructor lets these defaults stand when
 * the JSON lacks either key.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Cool : Serializable {
    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("value")
    var value: Value = Value()

    /**
     * Wraps each field in single quotes.
     */
    override fun toString(): String {
        return "Cool{" +
                "name = '" + name + '\''.toString() +
                ",value = '" + value + '\''.toString() +
                "}"
    }
}
