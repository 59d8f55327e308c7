/*
 * Takes text chunks in, hands out parsed JSON objects, and clears buffered state.
 */
package com.galrero.pellarel.bluetooth.message_parsing

import org.json.JSONObject

interface BluetoothGattMessageParser {
    fun appendChunk(chunk: String)
    fun extractMessages(): List<JSONObject>
    fun reset()
}
