/*
 * Gson request body for the combined data; a new instance sends location_only false, an empty
 * version, resource pellarel and os android until a caller changes them.
 */
package com.galrero.pellarel.data.models.getAllData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAllDataRequest {

    @SerializedName("location_only")
    @Expose
    var isLocationOnly: Boolean = false

    @SerializedName("version")
    @Expose
    var version: String = ""

    @SerializedName("resource")
    @Expose
    var resource: String = "pellarel"

    @SerializedName("os")
    @Expose
    var os: String = "android"

    /**
     * The os field is not part of this text.
     */
    override fun toString(): String {
        return ("Response{" +
                "location_only = '" + isLocationOnly + '\'' + ",version = '" + version + '\'' + ",resource = '" + resource + '\'' +
                "}")
    }
}
