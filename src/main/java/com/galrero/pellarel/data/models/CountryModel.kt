/*
 * Holds one country entry parsed by Gson, each field bound to a JSON key and marked @Expose.
 */
package com.galrero.pellarel.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CountryModel{

    @SerializedName("country")
    @Expose
    var country: String? = null

    @SerializedName("mnc")
    @Expose
    var mnc: String? = null

    @SerializedName("dial_code")
    @Expose
    var dial_code: String? = null

    @SerializedName("iso")
    @Expose
    var iso: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("network")
    @Expose
    var network: String? = null

    @SerializedName("code")
    @Expose
    var code: String? = null

    @SerializedName("mcc")
    @Expose
    var mcc: String? = null


    @SerializedName("country_code")
    @Expose
    var countryCode: String? = null
        get() = "+$field"

    /**
     * Throws when name is null.
     */
    override fun toString(): String {
        return name!!
    }
}
