/*
 * Gson model for a display label made of a type string and its text value, both empty by default,
 * with toString showing them in a DisplayName{...} form.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DisplayName : Serializable {
    @Expose
    @SerializedName("type")
    var type: String = ""

    @Expose
    @SerializedName("value")
    var value: String = ""

    override fun toString(): String {
        return "DisplayName{" +
                "type = '" + type + '\'' +
                ",value = '" + value + '\'' +
                "}"
    }
}
