/*
 * Gson request body carrying an ACTION string and a nullable is_active flag that starts as false.
 */
package com.galrero.pellarel.data.models.geoFencing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetGeoFencingRequest {
    @SerializedName("ACTION")
    @Expose
    var action: String = ""

    @SerializedName("is_active")
    @Expose
    var is_active: Boolean? = false

}
