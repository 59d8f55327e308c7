/*
 * Gson model for a program banner: text in detail plus two image sets, header and title, both
 * parsed into the same Header type.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BannerDetails : Serializable
{
    @SerializedName("detail")
    @Expose
    val detail: String? = null

    @SerializedName("header")
    @Expose
    val header: Header? = null

    @SerializedName("title")
    @Expose
    val title: Header? = null
}
