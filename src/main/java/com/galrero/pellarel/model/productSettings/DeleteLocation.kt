/*
 * Gson-mapped holder for a single location_id string, empty until assigned.
 */
package com.galrero.pellarel.model.productSettings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteLocation {
    @Expose
    @SerializedName("location_id")
    var location_id: String = ""
}
