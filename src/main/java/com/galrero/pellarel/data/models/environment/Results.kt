/*
 * Holds the environment list and the configuration version reported alongside it, both null when
 * absent.
 */
package com.galrero.pellarel.data.models.environment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Results {
    @SerializedName("environments")
    @Expose
    var environments: List<Environment>? = null

    @SerializedName("environment_configuration_version")
    @Expose
    var environmentConfigVersion : String? = null
}
