/*
 * Gson model holding one image in up to four forms (original, small, medium and large), each a
 * string read from the matching JSON key.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Header : Serializable
{
    @SerializedName("large_image")
    @Expose
    val largeImage: String? = null

    @SerializedName("medium_image")
    @Expose
    val mediumImage: String? = null

    @SerializedName("original")
    @Expose
    val original: String? = null

    @SerializedName("small_image")
    @Expose
    val smallImage: String? = null
}
