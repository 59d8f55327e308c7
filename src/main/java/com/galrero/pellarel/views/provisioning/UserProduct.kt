/*
 * Holds one product entry that Gson maps from JSON by its @SerializedName keys; local_image and
 * description have no such annotation.
 */
package com.galrero.pellarel.views.provisioning

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserProduct {
    @Expose
    @SerializedName("product_type")
    var product_type: String = ""
    var local_image = 0

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("icon")
    var icon: String = ""

    /**
     * Filled from the JSON key details, not steps.
     */
    @Expose
    @SerializedName("details")
    var steps: String = ""

    @Expose
    @SerializedName("provisioning_type")
    var provisioning_type: String = ""
    var description: Int? = null
}
