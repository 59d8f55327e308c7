/*
 * Header of a template item as parsed by Gson: a name, title, type and value.
 */
package com.galrero.pellarel.model.location.waterHeaterDynamicModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HeaderValueResponse : java.io.Serializable {
    /**
     * Declared Any?, so it takes whatever JSON type arrives, and Gson turns JSON numbers into
     * Double.
     */
    @Expose
    @SerializedName("value")
    var isValue: Any? = null

    @Expose
    @SerializedName("name")
    var name = ""

    @Expose
    @SerializedName("title")
    var title = ""

    @Expose
    @SerializedName("type")
    var type: String? = ""
}
