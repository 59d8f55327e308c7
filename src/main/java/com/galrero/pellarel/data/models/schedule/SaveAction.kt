/*
 * Carries a save action's label, type and visibility flag for Gson, with visibility true by
 * default.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SaveAction : Serializable {
    @Expose
    @SerializedName("label")
    var label = ""

    @Expose
    @SerializedName("type")
    var type = ""

    @Expose
    @SerializedName("isVisible")
    var isVisible = true

    /**
     * Every value is quoted, the boolean too, e.g. SaveAction{label = 'Save', type = 'x',
     * isVisible = 'true'}.
     */
    override fun toString(): String {
        return "SaveAction{" +
                "label = '" + label + '\''.toString() +
                ", type = '" + type + '\''.toString() +
                ", isVisible = '" + isVisible + '\''.toString() +
                "}"
    }
}
