/*
 * Holds the paired location's id, which Gson reads from and writes to JSON under the key "id".
 */
package com.galrero.pellarel.view.nest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model for the PellaRel location that a Nest entry is paired with; its id is matched
 * against the item id of the user's locations.
 */
class PairedLocation {

    @SerializedName("id")
    @Expose
    var id: String? = null
}
