/*
 * Gson fills version from the version key; it stays null when the response lacks that key.
 */
package com.galrero.pellarel.data.models.cloudVersion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CloudVersionResults {
    @SerializedName("version")
    @Expose
    var version: String? = null
}
