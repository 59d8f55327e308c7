/*
 * Gson request body with only an Action field.
 */
package com.galrero.pellarel.bluetooth.requests

import com.google.gson.annotations.SerializedName

data class ScanCommand(
    @SerializedName("Action")
    val action: String
)
