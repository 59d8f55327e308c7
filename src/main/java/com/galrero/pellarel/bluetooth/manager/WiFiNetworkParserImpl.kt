/*
 * Parses a JSON object holding a "Networks" array into Wi-Fi network models, keeping the array
 * order.
 */
package com.galrero.pellarel.bluetooth.manager

import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel
import org.json.JSONObject

class WiFiNetworkParserImpl : WiFiNetworkParser {
    override fun parseNetworks(json: String): List<WiFiNetworkModel> {
        return try {
            val jObj = JSONObject(json)
            val jArray = jObj.getJSONArray("Networks")
            (0 until jArray.length()).map { index ->
                val jNetwork = jArray.getJSONObject(index)
                WiFiNetworkModel(
                    jNetwork.getString("SSID"),
                    jNetwork.getInt("Security"),
                    jNetwork.optInt("RSSI", -120)
                )
            }
        } catch (_: Exception) {
            // Any failure, such as malformed JSON or an entry missing SSID or Security, discards
            // the whole list, including entries already parsed.
            emptyList()
        }
    }
}
