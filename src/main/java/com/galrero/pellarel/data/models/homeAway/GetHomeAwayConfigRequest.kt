/*
 * Gson request body with one field, written under the action key; it stays null until a caller
 * sets it.
 */
package com.galrero.pellarel.data.models.homeAway

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body for the home/away configuration endpoint; the action selects what it does.
 */
class GetHomeAwayConfigRequest {
    @SerializedName("action")
    @Expose
    var action: String? = null
}
