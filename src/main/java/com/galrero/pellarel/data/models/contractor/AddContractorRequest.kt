/*
 * Gson request body for adding a contractor: phoneNumber is written under phone_number, and
 * expertise goes out as a JSON array of strings.
 */
package com.galrero.pellarel.data.models.contractor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddContractorRequest {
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
}
