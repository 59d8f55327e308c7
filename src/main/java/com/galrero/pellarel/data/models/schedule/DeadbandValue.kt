/*
 * Holds a deadband's integer value, zero by default, together with the Constraints that apply to
 * it, both read by Gson under the keys value and constraints.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DeadbandValue : Serializable {
    @Expose
    @SerializedName("value")
    var value: Int = 0

    @Expose
    @SerializedName("constraints")
    var constraints: Constraints = Constraints()

    override fun toString(): String {
        return "Value{" +
                "constraints = '" + constraints + '\'' +
                ",value = '" + value + '\'' +
                "}"
    }
}
