/*
 * Top-level Gson wrapper holding the "environments" JSON array. The list stays null when that key
 * is absent.
 */
package com.galrero.pellarel.model.environment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Results {
    @SerializedName("environments")
    @Expose
    var environments: List<Environment>? = null
}
