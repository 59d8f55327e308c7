/*
 * One field of a dynamic water heater template as Gson reads it: type, name, title, label, value,
 * status and read-only state, plus optional device data, options and a nested header value.
 * Instances are Serializable, so any value or status object put here must be serializable too.
 */
package com.galrero.pellarel.data.models.waterHeaterDynamic

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since isConversion has no default, there is no no-argument constructor; Gson then builds
 * instances without running it, so these defaults apply only to Kotlin callers and missing JSON
 * keys are left null or false.
 */
class WHDynamicTemplateItem(
    @SerializedName("type")
    @Expose
    var type: String = "",

    @SerializedName("name")
    @Expose
    var name: String = "",

    @SerializedName("title")
    @Expose
    var title: String? = "",

    @SerializedName("isConversion")
    @Expose
    var isConversion: Boolean,

    @SerializedName("label")
    @Expose
    var label: String = "",

    @SerializedName("value")
    @Expose
    var value: Any? = null,

    @SerializedName("readonly")
    @Expose
    var readonly: String = "",

    @SerializedName("status")
    @Expose
    var status: Any? = null,

    @SerializedName("macAddress")
    @Expose
    var macAddress: String? = null,

    @SerializedName("deviceType")
    @Expose
    var deviceType: String? = null,

    @SerializedName("options")
    @Expose
    var options: ArrayList<Options> = arrayListOf(),

    @SerializedName("headerValue")
    @Expose
    var headerValue: HeaderValueResponse? = null

) : Serializable {

    /**
     * Prints only readonly, name, type, title and value.
     */
    override fun toString(): String {
        return "WHDynamicTemplateItem{" +
                "readonly = '" + readonly + '\''.toString() +
                ",name = '" + name + '\''.toString() +
                ",type = '" + type + '\''.toString() +
                ",title = '" + title + '\''.toString() +
                ",value = '" + value + '\''.toString() +
                "}"
    }
}
