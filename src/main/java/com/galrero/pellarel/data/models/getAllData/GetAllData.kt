/*
 * Gson envelope for the combined data reply: success maps to isSuccess, and results is pre-filled,
 * so a missing key leaves an empty GetAllDataResult rather than null.
 */
package com.galrero.pellarel.data.models.getAllData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAllData {

    @SerializedName("success")
    @Expose
    var isSuccess: Boolean = false

    @SerializedName("results")
    @Expose
    var results: GetAllDataResult = GetAllDataResult()

    override fun toString(): String {
        return ("Response{" +
                "success = '" + isSuccess + '\'' +
                ",results = '" + results + '\'' +
                "}")
    }
}
