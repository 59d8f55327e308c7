/*
 * Gson-mapped error payload with a nullable error and an integer statusCode, both mutable and
 * echoed by toString.
 */
package com.galrero.pellarel.data.models.error

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorResponse {
    @field:Expose
    @field:SerializedName("error")
    var error: Error? = null

    /**
     * Stays 0 when the JSON omits statusCode.
     */
    @field:Expose
    @field:SerializedName("statusCode")
    var statusCode = 0

    override fun toString(): String {
        return "ErrorResponse{" +
                "error = '" + error + '\'' +
                ",statusCode = '" + statusCode + '\'' +
                "}"
    }
}
