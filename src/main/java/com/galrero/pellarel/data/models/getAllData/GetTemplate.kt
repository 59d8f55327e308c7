/*
 * results is typed Any, so Gson turns it into plain maps, lists, strings, doubles or booleans;
 * success stays false when the key is absent.
 */
package com.galrero.pellarel.data.models.getAllData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The templates part of the all-data response, saved on its own as the cached template response.
 */
class GetTemplate {
    @SerializedName("success")
    @Expose
    var success: Boolean = false

    @SerializedName("results")
    @Expose
    var results: Any? = null
}
