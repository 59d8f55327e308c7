/*
 * Gson request holding an action, a signature and a serial number under the keys Action, Signature
 * and SerialID.
 */
package com.galrero.pellarel.bluetooth.requests

import com.google.gson.annotations.SerializedName

data class HandshakeCommand(
        @SerializedName("Action")
        val action: String,
        @SerializedName("Signature")
        val signature: String,
        @SerializedName("SerialID")
        val serialNumber: String
)
