/*
 * Gson model of a copy action: a visibility flag plus optional type and value strings.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CopyAction : Serializable {
    /**
     * Stays false when the JSON omits the key.
     */
    @Expose
    @SerializedName("isVisible")
    var isVisible = false

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("value")
    var value: String? = null

    /**
     * Leaves out isVisible, so actions differing only in visibility print alike.
     */
    override fun toString(): String {
        return "CopyAction{" +
                "type = '" + type + '\''.toString() +
                ",value = '" + value + '\''.toString() +
                "}"
    }
}
