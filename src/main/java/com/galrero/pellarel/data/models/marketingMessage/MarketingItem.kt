/*
 * Describes one marketing message entry for Gson to fill from JSON, with SerializedName mapping
 * the underscored keys onto the properties.
 */
package com.galrero.pellarel.data.models.marketingMessage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep an empty string or false.
 */
data class MarketingItem(

        @Expose
        @SerializedName("_id")
        val id: String ="",

        @Expose
        val content: String="",

        @Expose
        val country: String="",

        @Expose
        val locationId: String="",

        @Expose
        @SerializedName("message_id")
        val messageId: String="",

        @Expose
        val title: String="",

        @Expose
        @SerializedName("web_url")
        val webUrl: String="",

        @Expose
        val timezone: String="",

        @Expose
        val city: String="",

        @Expose
        val all: Boolean = false,

        @Expose
        val zipcode: String=""
)
