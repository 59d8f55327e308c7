/*
 * Wraps a JSON "modes" list of ExtendedItem entries in a Java-serializable model that Gson maps.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.data.models.location.GetConstraints
import java.io.Serializable
import java.util.ArrayList

class ExtendedConstraints : Serializable {
    /**
     * Starts as an empty list, which stays in place when the JSON omits "modes".
     */
    @Expose
    @SerializedName("modes")
    var modes: ArrayList<GetConstraints.ExtendedItem> = ArrayList()
}
