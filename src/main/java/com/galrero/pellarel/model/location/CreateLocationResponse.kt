/*
 * Wraps the reply to a create-location request: the "success" flag and a nested results object
 * that may be null.
 */
package com.galrero.pellarel.model.location

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateLocationResponse(
    @SerializedName("success")
    @Expose
    var isSuccess: Boolean = false,
    @SerializedName("results")
    @Expose
    var results: CreateLocationResults? = null
)
