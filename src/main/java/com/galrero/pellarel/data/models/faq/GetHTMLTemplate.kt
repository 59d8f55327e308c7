/*
 * Gson serializes the private template field under the template key; the getter and setter are the
 * only access other code has to it.
 */
package com.galrero.pellarel.data.models.faq

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body naming the HTML template (FAQ, terms, privacy...) to fetch.
 */
class GetHTMLTemplate {
    @SerializedName("template")
    @Expose
    private var template: String? = null

    fun getTemplate(): String? = template

    fun setTemplate(template: String?) {
        this.template = template
    }
}
