/*
 * Gson model of the contractor details returned after an add: ids, name, contact fields and
 * expertise are nullable and stay null when absent, while the editable flag defaults to false and
 * message to an empty string.
 */
package com.galrero.pellarel.data.models.contractor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddContractorResponseResults {
    @SerializedName("account_id")
    @Expose
    var accountId: String? = null

    @SerializedName("contractor_id")
    @Expose
    var contractorId: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Mapped from the JSON is_editable key despite the doubled prefix in the property name.
     */
    @SerializedName("is_editable")
    @Expose
    var isIsEditable: Boolean = false

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("expertise")
    @Expose
    var expertise: List<String>? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    /**
     * Lists every field except message, so a logged result does not show it.
     */
    override fun toString(): String {
        return "Results{" +
                "account_id = '" + accountId + '\''.toString() +
                ",contractor_id = '" + contractorId + '\''.toString() +
                ",user_id = '" + userId + '\''.toString() +
                ",name = '" + name + '\''.toString() +
                ",is_editable = '" + isIsEditable + '\''.toString() +
                ",phone_number = '" + phoneNumber + '\''.toString() +
                ",expertise = '" + expertise + '\''.toString() +
                ",email = '" + email + '\''.toString() + "}"
    }
}
