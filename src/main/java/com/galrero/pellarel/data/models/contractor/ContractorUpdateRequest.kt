/*
 * Gson request body for editing a contractor, keyed by contractor_id, with name, phone number,
 * expertise list and email; every field starts null. Under Gson's default settings null fields are
 * dropped from the written JSON, so unset fields are not sent.
 */
package com.galrero.pellarel.data.models.contractor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContractorUpdateRequest {
    @SerializedName("contractor_id")
    @Expose
    var contractorId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("expertise")
    @Expose
    var expertise: List<String>? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    override fun toString(): String {
        return "ContractorUpdateRequest{" + "contractor_id = '" + contractorId + '\''.toString() + ",name = '" + name + '\''.toString() + ",phone_number = '" + phoneNumber + '\''.toString() + ",expertise = '" + expertise + '\''.toString() + ",email = '" + email + '\''.toString() + "}"
    }
}
