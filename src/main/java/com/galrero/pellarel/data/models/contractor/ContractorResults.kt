/*
 * Gson wrapper for the contractors array; the list stays null, not empty, when the JSON has no
 * contractors key.
 */
package com.galrero.pellarel.data.models.contractor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContractorResults {
    @SerializedName("contractors")
    @Expose
    var contractors: List<ContractorsItem>? = null

    override fun toString(): String {
        return "ContractorResults{" + "contractors = '" + contractors + '\''.toString() + "}"
    }
}
