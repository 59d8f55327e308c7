/*
 * Wraps the environment list response: a success flag plus the results holding the environments
 * and the configuration version.
 */
package com.galrero.pellarel.data.models.environment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnvironmentResponse {

    @SerializedName("results")
    @Expose
    var results: Results? = null

    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
