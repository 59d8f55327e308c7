/*
 * Gson request body naming a device, an action and location for an alert call. Each nullable
 * property is written under the snake_case key in its SerializedName, and Serializable lets the
 * object pass through Java serialization.
 */
package com.galrero.pellarel.data.models.alert

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AlertRequest : Serializable {
    @SerializedName("device_name")
    @Expose
    var deviceName: String? = null

    @SerializedName("ACTION")
    @Expose
    var action: String? = null

    @SerializedName("serial_number")
    @Expose
    var serialNumber: String? = null

    @SerializedName("account_id")
    @Expose
    var account_id: String? = null

    @SerializedName("location_id")
    @Expose
    var locationId: String? = null

    /**
     * Joins each listed property into a debug string, so an unset property prints as the text
     * null.
     */
    override fun toString(): String {
        return "AlertRequest{" +
                "device_name = '" + deviceName + '\'' +
                ",action = '" + action + '\'' +
                ",serial_number = '" + serialNumber + '\'' +
                ",location_id = '" + locationId + '\'' +
                "}"
    }
}
