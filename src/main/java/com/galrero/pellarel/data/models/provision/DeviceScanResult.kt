/*
 * Keeps scanned networks as raw JSON arrays, one inner list per network.
 */
package com.galrero.pellarel.data.models.provision

import com.google.gson.JsonElement

data class DeviceScanResult (val networks: List<List<JsonElement>>)
