/*
 * Request body for adding a device; Gson writes its one location ID under location_id.
 */
package com.galrero.pellarel.data.remote.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddDeviceRequest(
    @Expose
    @SerializedName("location_id")
    var locationId: String
)
