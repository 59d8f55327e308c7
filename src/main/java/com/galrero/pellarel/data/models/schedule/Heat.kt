/*
 * Holds a named heat value as a Java-serializable object for Gson, with both fields mapped to
 * same-named JSON keys and marked @Expose.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Heat : Serializable {
    @SerializedName("name")
    @Expose
    var name : String = ""

    @SerializedName("value")
    @Expose
    var value : Value = Value()

    override fun toString(): String {
        return "Heat{" +
                "name = '" + name + '\'' +
                ",value = '" + value + '\'' +
                "}"
    }
}
