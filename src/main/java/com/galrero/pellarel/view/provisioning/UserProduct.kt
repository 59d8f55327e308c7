/*
 * Gson model for one product entry. The JSON key details fills description, and the other fields
 * use their JSON names as written.
 */
package com.galrero.pellarel.view.provisioning

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserProduct{
    @Expose
    @SerializedName("icon")
    var icon: String = ""

    @Expose
    @SerializedName("name")
    var name: String = ""

    @Expose
    @SerializedName("details")
    var description: String = ""

    @Expose
    @SerializedName("product_type")
    var product_type: String = ""

    @Expose
    @SerializedName("provisioning_type")
    var provisioning_type: String = ""

}
