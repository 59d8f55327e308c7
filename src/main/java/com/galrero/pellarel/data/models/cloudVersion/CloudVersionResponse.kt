/*
 * Gson-mapped reply envelope for a cloud version call: isSuccess falls back to false and results
 * stays null whenever the JSON leaves them out.
 */
package com.galrero.pellarel.data.models.cloudVersion

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CloudVersionResponse {
    @SerializedName("success")
    @Expose
    var isSuccess: Boolean = false

    @SerializedName("results")
    @Expose
    var results: CloudVersionResults? = null

    override fun toString(): String {
        return "Response{" + "success = '" + this.isSuccess + '\''.toString() + ",results = '" + this.results + '\''.toString() + "}"
    }
}
