/*
 * Gson-mapped named slot carrying its controls, defaulting to an empty list and a null name.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Slots(

    @SerializedName("controls")
    var controls : ArrayList<Controls> = arrayListOf(),

    @SerializedName("name"     ) var name     : String?         = null

    ) : Serializable {
}
