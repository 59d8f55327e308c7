/*
 * A Gson model for a contractor-pairing notification. It maps the JSON keys name, location_name
 * and location_id to strings that default to empty.
 */
package com.galrero.pellarel.views.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationContractorParing {
    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("location_name")
    @Expose
    var location_name: String = ""

    @SerializedName("location_id")
    @Expose
    var location_id: String = ""

    /**
     * Only name is printed, after a leading comma, for example NotificationContractorParing{,name
     * = 'X'}.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("NotificationContractorParing{")

        sb.append(",")
        sb.append("name = '").append(name).append("'")
        sb.append("}")
        return sb.toString()
    }
}
