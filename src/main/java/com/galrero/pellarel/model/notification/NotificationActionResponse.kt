/*
 * Holds one notification action that Gson fills from the JSON keys named by @SerializedName. Each
 * property starts with a non-null default, which stays in place when that key is absent.
 */
package com.galrero.pellarel.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NotificationActionResponse: Serializable {
    @SerializedName(value = "name")
    @Expose
    var name: String = ""

    @SerializedName(value = "label")
    @Expose
    var label: String = ""

    @SerializedName(value = "type")
    @Expose
    var type: String = ""

    /**
     * Typed Any, so Gson keeps the JSON kind: a number 5 becomes the Double 5.0, text becomes a
     * String, and an object becomes a map.
     */
    @SerializedName(value = "value")
    @Expose
    var value: Any = 0

    @SerializedName(value = "device_name")
    @Expose
    var device_name: String = ""

    @SerializedName(value = "serial_number")
    @Expose
    var serial_number: String = ""

    override fun toString(): String {
        return "NotificationActionResponse{" +
                "name = '" + name + '\'' +
                ",label = '" + label + '\'' +
                ",type = '" + type + '\'' +
                ",value = '" + value + '\'' +
                "}";
    }

}
