/*
 * Gson model of a response holding a priority, a version and several display strings. Apart from
 * version, every string starts as empty text, so a key missing from the JSON leaves "" rather than
 * null.
 */
package com.galrero.pellarel.data.models.appUpdate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppUpdateResults {
    /**
     * Stays 0 when the JSON has no priority key.
     */
    @SerializedName("priority",)
    @Expose
    var priority: Int = 0

    @SerializedName("version")
    @Expose
    var version: String? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("url")
    @Expose
    var url: String = ""

    @SerializedName("negative_text")
    @Expose
    var negative_text: String = ""

    @SerializedName("positive_text")
    @Expose
    var positive_text: String = ""

    override fun toString(): String {
        return "Results{" +
                "message = '" + message + '\'' +
                ",priority = '" + priority + '\'' +
                ",title = '" + title + '\'' +
                ",version = '" + version + '\'' +
                ",url = '" + url + '\'' +
                "}"
    }
}
