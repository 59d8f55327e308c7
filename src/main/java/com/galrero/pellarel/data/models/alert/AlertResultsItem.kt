/*
 * One alert record parsed by Gson, with snake_case JSON keys mapped onto Kotlin properties;
 * Serializable, so a list of them can sit inside LocationEquipmentAlerts. Every text field is a
 * nullable String that stays null when its key is absent, and the time, duration, level and code
 * values arrive as plain strings that are not parsed or checked here.
 */
package com.galrero.pellarel.data.models.alert

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AlertResultsItem : Serializable {

    @SerializedName("level")
    @Expose
    var level: String? = null

    @SerializedName("detail_message")
    @Expose
    var detailMessage: String? = null

    @SerializedName("serial_number")
    @Expose
    var serialNumber: String? = null

    @SerializedName("duration_message")
    @Expose
    var durationMessage: String? = null

    @SerializedName("location_id")
    @Expose
    var locationId: String? = null

    @SerializedName("device_name")
    @Expose
    var deviceName: String? = null

    @SerializedName("title_message")
    @Expose
    var titleMessage: String? = null

    @SerializedName("account_id")
    @Expose
    var accountId: String? = null

    @SerializedName("last_occured")
    @Expose
    var lastOccured: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("alert_id")
    @Expose
    var alertId: String? = null

    /**
     * Primitive Boolean defaulting to false, so an alert whose JSON lacks is_unread, or sends it
     * as null, reads as not unread; Gson matches it only by the key is_unread, not by the property
     * name.
     */
    @SerializedName("is_unread")
    @Expose
    var isIsUnread: Boolean = false

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("alert_code")
    @Expose
    var alertCode: String? = null

    @SerializedName("alert_cause")
    @Expose
    var alertCause: String? = null

    /**
     * Booleans are quoted like the strings, for example is_unread = 'false', and every field is
     * printed in the order of the JSON keys.
     */
    override fun toString(): String {
        return "AlertResultsItem{" +
                "level = '" + level + '\'' +
                ",detail_message = '" + detailMessage + '\'' +
                ",serial_number = '" + serialNumber + '\'' +
                ",duration_message = '" + durationMessage + '\'' +
                ",location_id = '" + locationId + '\'' +
                ",device_name = '" + deviceName + '\'' +
                ",title_message = '" + titleMessage + '\'' +
                ",account_id = '" + accountId + '\'' +
                ",last_occured = '" + lastOccured + '\'' +
                ",user_id = '" + userId + '\'' +
                ",alert_id = '" + alertId + '\'' +
                ",is_unread = '" + isIsUnread + '\'' +
                ",name = '" + name + '\'' +
                ",alert_code = '" + alertCode + '\'' +
                ",alert_cause = '" + alertCause + '\'' +
                "}"
    }
}
