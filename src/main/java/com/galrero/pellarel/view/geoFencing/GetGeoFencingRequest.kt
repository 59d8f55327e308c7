/*
 * Holds an action and an active flag that Gson writes under the keys ACTION and is_active.
 */
package com.galrero.pellarel.view.geoFencing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetGeoFencingRequest {

    @SerializedName("ACTION")
    @Expose
    var action: String? = ""

    @SerializedName("is_active")
    @Expose
    var is_active: Boolean? = false
}
