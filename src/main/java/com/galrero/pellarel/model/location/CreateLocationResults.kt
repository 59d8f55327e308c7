/*
 * Carries the created location's id and the server's message from the create reply. Either value
 * may be null.
 */
package com.galrero.pellarel.model.location

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateLocationResults(
    @SerializedName("location_id")
    @Expose
    var locationId: String? = null,
    @SerializedName("message")
    @Expose
    var message: String? = null
)
