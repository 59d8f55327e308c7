/*
 * Gson-mapped equipment entry with device_name, name and serial_number keys, used as the element
 * type of EditProductSettingsRequest's equipment list. Each field starts null and changes only
 * through its setter, which takes a non-null String.
 */
package com.galrero.pellarel.model.productSettings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Equipment {
    @Expose
    @SerializedName("device_name")
    private var deviceName: String? = null
    @Expose
    @SerializedName("name")
    private var name: String? = null
    @Expose
    @SerializedName("serial_number")
    private var serialNumber: String? = null

    fun getDeviceName(): String? = deviceName

    fun setDeviceName(deviceName: String) {
        this.deviceName = deviceName
    }

    fun getName(): String? = name

    fun setName(name: String) {
        this.name = name
    }

    fun getSerialNumber(): String? = serialNumber

    fun setSerialNumber(serialNumber: String) {
        this.serialNumber = serialNumber
    }
}
