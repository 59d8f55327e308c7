/*
 * Checks how BluetoothGattChunkSenderImpl splits outgoing text into 20-character writes followed
 * by an end marker, and how the Boolean returned by the write callback decides whether sending
 * goes on.
 */
package com.galrero.pellarel.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import com.galrero.pellarel.bluetooth.chunking.BluetoothGattChunkSenderImpl
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBluetoothGatt

@RunWith(RobolectricTestRunner::class)
class BleChunkingTest {

    private val gatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"))
    private val characteristic = BluetoothGattCharacteristic(UUID.randomUUID(), 0, 0)

    @Test
    fun payloadGoesOutInTwentyCharChunksThenTheEndMarkerAndStopsAtAFailedWrite() = runBlocking {
        val json = JSONObject().put("Action", "Connection").put("SSID", "home-network")
        val sent = mutableListOf<String>()
        BluetoothGattChunkSenderImpl().sendProvisionChunks(json, gatt, characteristic) { chunk, _, _ -> sent.add(chunk) }
        // The 45-character JSON goes out as 20, 20 and 5 characters, then the marker as a write of
        // its own.
        assertEquals(json.toString().chunked(20) + "###END###", sent)
        assertEquals(listOf(20, 20, 5), sent.dropLast(1).map { it.length })

        sent.clear()
        // The callback returns false on the second write, so sending stops there and that failed
        // chunk is the last one recorded.
        BluetoothGattChunkSenderImpl().sendHandshakeChunks(gatt, characteristic) { chunk, _, _ -> sent.add(chunk); sent.size < 2 }
        assertEquals(2, sent.size)

        sent.clear()
        // With no characteristic nothing is written at all.
        BluetoothGattChunkSenderImpl().sendHandshakeChunks(gatt, null) { chunk, _, _ -> sent.add(chunk) }
        assertEquals(emptyList<String>(), sent)
    }
}
