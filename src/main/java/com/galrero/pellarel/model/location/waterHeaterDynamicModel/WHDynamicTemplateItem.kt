/*
 * One entry of a dynamic template parsed by Gson, holding text labels, a loosely typed value and
 * status, a list of selectable options and an optional header.
 */
package com.galrero.pellarel.model.location.waterHeaterDynamicModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.model.wHSetting.Options
import java.io.Serializable
import java.util.ArrayList

/**
 * isConversion has no default, so there is no no-arg constructor; Gson then builds instances
 * without running the constructor, and keys missing from the JSON leave fields null or false
 * rather than the defaults shown.
 */
class WHDynamicTemplateItem(
    @Expose
    @SerializedName("type")
    var type: String = "",

    @Expose
    @SerializedName("name")
    var name: String = "",

    @Expose
    @SerializedName("title")
    var title: String = "",

    @Expose
    @SerializedName("isConversion")
    var isConversion: Boolean,

    @Expose
    @SerializedName("label")
    var label: String = "",

    @Expose
    @SerializedName("value")
    var value: Any? = null,

    @Expose
    @SerializedName("readonly")
    var readonly: String = "",

    @Expose
    @SerializedName("status")
    var status: Any? = null,

    @Expose
    @SerializedName("options")
    var options: ArrayList<Options> = arrayListOf(),

    @Expose
    @SerializedName("headerValue")
    var headerValue: HeaderValueResponse? = null
) : Serializable {
    /**
     * Prints only readonly, name, type, title and value; a null value appears as null inside the
     * quotes.
     */
    override fun toString(): String {
        return "WHDynamicTemplateItem{" +
                "readonly = '" + readonly + '\'' +
                ",name = '" + name + '\'' +
                ",type = '" + type + '\'' +
                ",title = '" + title + '\'' +
                ",value = '" + value + '\'' +
                "}"
    }
}
