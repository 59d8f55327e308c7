/*
 * Describes an HTTP redirection read from JSON: the method, the target URL and a string-to-string
 * body map, each null if its key is missing.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Redirection : Serializable{

    constructor()

    @SerializedName("method")
    @Expose
    val method: String? = null

    @SerializedName("url")
    @Expose
    val url: String? = null

    @SerializedName("body")
    @Expose
    val body: Map<String, String>? = null
}
