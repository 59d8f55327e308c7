/*
 * Gson-mapped reply to a contractor list request: a success flag defaulting to false and an
 * optional ContractorResults wrapper holding the list.
 */
package com.galrero.pellarel.data.models.contractor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContractorListResponse {
    @SerializedName("success")
    @Expose
    var isSuccess: Boolean = false

    @SerializedName("results")
    @Expose
    var results: ContractorResults? = null

    override fun toString(): String {
        return "ContractorListResponse{" + "success = '" + isSuccess + '\''.toString() + ",results = '" + results + '\''.toString() + "}"
    }
}
