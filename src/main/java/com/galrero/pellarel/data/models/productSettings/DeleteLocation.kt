/*
 * Carries the location id that a delete-location request sends as JSON.
 */
package com.galrero.pellarel.data.models.productSettings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteLocation{
    @SerializedName("location_id")
    @Expose
    var location_id =""

}
