/*
 * Holds one MAC address with its location and equipment list, read by Gson from JSON. Keys missing
 * from the JSON keep the defaults: an empty string, null, or an id of 0.
 */
package com.galrero.pellarel.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * connected location response to map the response from the get all data
 */
class ConnectedLocationResponse() {
    @SerializedName("macAddress")
    var macAddress: String = ""

    @SerializedName("location")
    var location: ConnectedLocation? = null

    /**
     * Null when the JSON has no equipment key, so callers must check before use.
     */
    @SerializedName("equipment")
    var equipment: List<EquipmentResponse>? = null

    /**
     * Builds a fully filled instance in code without going through JSON.
     */
    constructor(
        macAddress: String,
        location: ConnectedLocation,
        equipmentResponse: List<EquipmentResponse>,
    ) : this() {
        this.macAddress = macAddress
        this.location = location
        this.equipment = equipmentResponse
    }

    class ConnectedLocation() {
        @SerializedName("id")
        var id: Int = 0

        constructor(id: Int) : this() {
            this.id = id
        }
    }
}
