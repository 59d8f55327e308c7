/*
 * Serializable Gson model for a MAC address, null until set; Kotlin-module-internal setter.
 */
package com.galrero.pellarel.view.provisioning.wifi

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ConnectedSystem : Serializable {
    @SerializedName("macAddress")
    var macAddress: kotlin.String? = null
        internal set
}
