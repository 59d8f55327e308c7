/*
 * Models one action option of a notification as Gson reads it from JSON. It is Serializable so it
 * can be stored in a Bundle or Intent extra.
 */
package com.galrero.pellarel.data.models.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NotificationActionResponse : Serializable {
    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("label")
    var label: String = ""

    @Expose
    @SerializedName("type")
    var type: String = ""

    /**
     * Typed Any because the JSON value may be a number, a string or another shape; Gson then picks
     * the runtime type, such as Double for a number.
     */
    @Expose
    @SerializedName("value")
    var value: Any = 0

    @Expose
    @SerializedName("device_name")
    var device_name: String = ""

    @Expose
    @SerializedName("serial_number")
    var serial_number: String = ""

    /**
     * Prints only name, label, type and value, and leaves out device_name and serial_number.
     */
    override fun toString(): String {
        return "NotificationActionResponse{" +
                "name = '" + name + '\'' +
                ",label = '" + label + '\'' +
                ",type = '" + type + '\'' +
                ",value = '" + value + '\'' +
                "}"
    }
}
