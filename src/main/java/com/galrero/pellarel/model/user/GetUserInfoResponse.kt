/*
 * Gson target for the user-info reply, holding a success flag and a nested GetUserInfoResults
 * whose defaults stay in place when the reply omits a key.
 */
package com.galrero.pellarel.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetUserInfoResponse {
    @Expose
    @SerializedName("success")
    var isSuccess: Boolean = false

    @Expose
    @SerializedName("results")
    var results: GetUserInfoResults = GetUserInfoResults()
    override fun toString(): String {
        return "GetUserInfoResponse{" +
                "success = '" + isSuccess + '\''.toString() +
                ",results = '" + results + '\''.toString() +
                "}"
    }
}
