/*
 * Holds a terms-and-conditions version string and its detail text, each null when absent from the
 * JSON.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TermsCondition : Serializable{
    constructor()

    @SerializedName("version")
    @Expose
    val version: String? = null

    @SerializedName("detail")
    @Expose
    val detail: String? = null
}
