/*
 * Gson model holding one ExtendedConstraints per device key in the JSON, each created as an empty
 * default so a missing key still yields constraints. Java serialization of this object needs every
 * nested type, mode items included, to be Serializable.
 */
package com.galrero.pellarel.data.models.constraints

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ExtendedModes : Serializable {
    @SerializedName("nashWaterHeater")
    @Expose
    var nashConstraints: ExtendedConstraints = ExtendedConstraints()

    @SerializedName("nexiWaterHeater")
    @Expose
    var nexiConstraints: ExtendedConstraints = ExtendedConstraints()

    @SerializedName("smartbuckWaterHeater")
    @Expose
    var smartbuckConstraints: ExtendedConstraints = ExtendedConstraints()

    @SerializedName("blueSifEndgameLite")
    @Expose
    var blueSifEndgameLiteConstraints: ExtendedConstraints = ExtendedConstraints()
}
