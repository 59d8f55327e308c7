/*
 * Gson model carrying a version number and a type under the JSON keys version_number and type;
 * both start null.
 */
package com.galrero.pellarel.data.models.appUpdate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppUpdateRequest {
    @SerializedName("version_number")
    @Expose
    var versionNumber: String? = null

    @SerializedName("type")
    @Expose
    var type: String? = null


    /**
     * Labels values with their JSON key names, e.g. AppUpdateRequest{version_number = 'null',type
     * = 'null'} when unset.
     */
    override fun toString(): String {
        return "AppUpdateRequest{" +
                "version_number = '" + versionNumber + '\''.toString() +
                ",type = '" + type + '\''.toString() +
                "}"
    }
}
