/*
 * Gson maps the JSON response's "success" flag and "results" object onto this class.
 */
package com.galrero.pellarel.data.models.template

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetTemplateResponse (
    @SerializedName("success")
    @Expose
    var isSuccess : Boolean,

    @SerializedName("results") @Expose var results : GetTemplateResults,
)
