/*
 * Gson fills this from the results object; without @SerializedName, iconBaseURL uses its field
 * name as the JSON key.
 */
package com.galrero.pellarel.data.models.template

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.views.provisioning.UserProduct

data class GetTemplateResults (
    @Expose
    var iconBaseURL: String,

    @SerializedName("user_product")
    @Expose
    var userProducts: List<UserProduct>
)
