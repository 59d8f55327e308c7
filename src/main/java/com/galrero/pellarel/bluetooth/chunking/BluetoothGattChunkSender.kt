package com.galrero.pellarel.bluetooth.chunking

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import org.json.JSONObject

/**
 * Writes JSON payloads to a GATT characteristic piece by piece. Each write goes through a
 * caller-supplied writeChunk that reports success as a Boolean.
 */
interface BluetoothGattChunkSender {

    /**
     * Sends the provisioning JSON for a network config in 20-char chunks.
     *
     * @param networkJson The network JSON to send (already parsed).
     * @param gatt        Active BluetoothGatt connection.
     * @param writeChar   The provisioning characteristic.
     * @param writeChunk  The function responsible for writing each chunk.
     */
    suspend fun sendProvisionChunks(
        networkJson: JSONObject,
        gatt: BluetoothGatt,
        writeChar: BluetoothGattCharacteristic?,
        writeChunk: suspend (String, BluetoothGatt, BluetoothGattCharacteristic?) -> Boolean
    )

    /**
     * Sends the static handshake payload (serial id) in chunks.
     *
     * @param gatt        Active BluetoothGatt connection.
     * @param writeChar   The provisioning characteristic.
     * @param writeChunk  The function responsible for writing each chunk.
     */
    suspend fun sendHandshakeChunks(
        gatt: BluetoothGatt,
        writeChar: BluetoothGattCharacteristic?,
        writeChunk: suspend (String, BluetoothGatt, BluetoothGattCharacteristic?) -> Boolean
    )

    /**
     * Sends credentials (including active key, URLs, preferences) in chunks.
     *
     * @param wereCredentialsSent Whether credentials were already sent to avoid duplicates.
     * @param activeKey        Active key to include in the payload.
     * @param deviceName       Device name to include in the payload.
     * @param deviceId         Device id to include in the payload.
     * @param domainMigrationEnabled Domain migration flag for URL and port selection.
     * @param writeChar        The provisioning characteristic.
     * @param bluetoothGatt    The BluetoothGatt connection.
     * @param teardown         Callback invoked on failure.
     * @param writeChunk       Function to write a chunk.
     */
    suspend fun sendCloudCredentials(
        wereCredentialsSent: Boolean,
        activeKey: String,
        deviceName: String,
        deviceId: String,
        domainMigrationEnabled: Boolean,
        writeChar: BluetoothGattCharacteristic?,
        bluetoothGatt: BluetoothGatt,
        teardown: (Boolean, String) -> Unit,
        writeChunk: suspend (String, BluetoothGatt, BluetoothGattCharacteristic?) -> Boolean
    )
}
