/*
 * Gson request body naming the single contractor to delete by its contractor_id.
 */
package com.galrero.pellarel.data.models.contractor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContractorDeleteRequest {
    @SerializedName("contractor_id")
    @Expose
    var contractorId: String? = null
}
