/*
 * Gson-mapped flag payload listing the product type strings that are allowed.
 */
package com.galrero.pellarel.data.models.launchDarkly

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LDScheduleAlertConfirmationResponse(
    @SerializedName("allowedProductTypes")
    @Expose
    val allowedProductTypes: List<String>
)
