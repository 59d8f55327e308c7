/*
 * Top-level user info reply: a success flag plus the user record, which Gson may set to null.
 */
package com.galrero.pellarel.data.models.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetUserInfoResponse {
    @SerializedName("results")
    @Expose
    var results: GetUserInfoResults? = GetUserInfoResults()

    @SerializedName("success")
    @Expose
    var isSuccess: Boolean = false


    /**
     * Each '\''.toString() closes the quote around a value; a null results prints as null.
     */
    override fun toString(): String {
        return "GetUserInfoResponse{" +
                "success = '" + isSuccess + '\''.toString() +
                ",results = '" + results + '\''.toString() +
                "}"
    }
}
