/*
 * Gson model with an allow-all flag and a list of allowed zipcode strings; because it has no
 * no-arg constructor, Gson builds it without running this constructor.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LDZipcodeResponse(
    @SerializedName("allZipcodesAllowed")
    @Expose
    val allZipcodesAllowed: Boolean = false,

    @SerializedName("allowedZipcodes")
    @Expose
    val allowedZipcodes: List<String>
)
