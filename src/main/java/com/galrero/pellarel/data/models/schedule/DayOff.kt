/*
 * Gson model for a named day off that carries a title, a type string and a nested Value, with
 * every field defaulting to empty so an object missing keys still has non-null fields.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DayOff : Serializable {
    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("type")
    var type: String = ""

    @Expose
    @SerializedName("value")
    var value: Value = Value()
}
