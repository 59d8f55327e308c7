/*
 * Gson body for adding a device, sending the location under the JSON key location_id.
 */
package com.galrero.pellarel.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddDeviceRequest(
    @Expose
    @SerializedName("location_id") var locationId: String
)
