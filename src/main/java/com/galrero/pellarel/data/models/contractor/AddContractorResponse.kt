/*
 * Gson-mapped reply to adding a contractor: a success flag defaulting to false and an optional
 * results object carrying the created contractor's details.
 */
package com.galrero.pellarel.data.models.contractor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddContractorResponse {
    @SerializedName("success")
    @Expose
    var isSuccess: Boolean = false

    @SerializedName("results")
    @Expose
    var results: AddContractorResponseResults? = null

    override fun toString(): String {
        return "AddContractorResponse{" + "success = '" + isSuccess + '\''.toString() + ",results = '" + results + '\''.toString() + "}"
    }
}
