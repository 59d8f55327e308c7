/*
 * Header entry of a dynamic water heater screen, made of a name, title, type and a value of any
 * JSON type.
 */
package com.galrero.pellarel.data.models.waterHeaterDynamic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HeaderValueResponse : java.io.Serializable {
    /**
     * Typed Any?, so Gson picks the runtime type: a string, boolean, double, map or list.
     */
    @SerializedName("value")
    @Expose
    var isValue: Any? = null

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("type")
    @Expose
    var type: String? = ""
}
