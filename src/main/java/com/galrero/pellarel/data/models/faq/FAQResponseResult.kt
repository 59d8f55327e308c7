/*
 * Gson model of the template response; message stays null when the key is absent.
 */
package com.galrero.pellarel.data.models.faq

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The template asked for; message holds its HTML.
 */
class FAQResponseResult {
    @SerializedName("message")
    @Expose
    var message: String? = null
}
