/*
 * One marketing message as Gson parses it, with ids, a title, content, a web URL, the location
 * fields and an all flag.
 */
package com.galrero.pellarel.model.marketingmessage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor, and JSON keys that are
 * absent keep these defaults; unannotated names serve as the JSON keys.
 */
data class MarketingItem(
    @Expose
    @SerializedName("_id")
    val id: String = "",

    @Expose
    val content: String = "",

    @Expose
    val country: String = "",

    @Expose
    val locationId: String = "",

    @Expose
    @SerializedName("message_id")
    val messageId: String = "",

    @Expose
    val title: String = "",

    @Expose
    @SerializedName("web_url")
    val webUrl: String = "",

    @Expose
    val timezone: String = "",

    @Expose
    val city: String = "",

    @Expose
    val all: Boolean = false,

    @Expose
    val zipcode: String = ""
)
