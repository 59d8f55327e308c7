/*
 * Turns handshake, network and credential data into JSON strings and streams each one through
 * sendChunked. The actual characteristic write is delegated to the caller's writeChunk, so this
 * class holds no GATT state beyond the pause length. Each send stops at the first failed write.
 * Only sendCloudCredentials reports that failure back through its teardown callback; the other two
 * just log it.
 */
package com.galrero.pellarel.bluetooth.chunking

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.galrero.pellarel.bluetooth.requests.Prefer
import com.galrero.pellarel.data.remote.ClearBladeApiClient
import kotlinx.coroutines.delay
import org.json.JSONObject
import timber.log.Timber

/**
 * Responsible for sending provisioning/credential payloads over a GATT characteristic in 20-character
 * chunks and terminating with "###END###".
 */
class BluetoothGattChunkSenderImpl : BluetoothGattChunkSender {

    /**
     * Pause after every successful write, including the write of the end marker.
     */
    private var chunkSendDelayMs = 50L

    private suspend fun sendChunked(
        payload: String,
        gatt: BluetoothGatt,
        writeChar: BluetoothGattCharacteristic?,
        writeChunk: suspend (String, BluetoothGatt, BluetoothGattCharacteristic?) -> Boolean,
        logLabel: String
    ): Boolean {
        // A 45-character payload becomes pieces of 20, 20 and 5 characters plus the marker, which
        // makes 4 writes.
        val chunks = payload.chunked(20) + listOf("###END###")
        for (chunk in chunks) {
            // Chunk contents may carry credentials, so only their length is logged.
            Timber.tag(TAG).d("$logLabel chunk: ${chunk.length} chars")
            // When a write returns false, the remaining pieces and the marker are never sent, so
            // the receiver gets a truncated payload with no end marker.
            val success = writeChunk(chunk, gatt, writeChar)
            if (!success) {
                Timber.tag(TAG).e("$logLabel failed to write chunk")
                return false
            }
            delay(chunkSendDelayMs)
        }
        return true
    }

    override suspend fun sendHandshakeChunks(
        gatt: BluetoothGatt,
        writeChar: BluetoothGattCharacteristic?,
        writeChunk: suspend (String, BluetoothGatt, BluetoothGattCharacteristic?) -> Boolean
    ) {
        // With no characteristic, nothing is written and the caller is not told.
        val wifiModuleCharacteristic = writeChar ?: run {
            Timber.tag(TAG).e("Handshake characteristic not found")
            return
        }

        val handshakePayload = JSONObject().apply {
            put(ACTION_LABEL, ACTION_HANDSHAKE)
            // The serial ID is a literal, so every handshake payload is identical.
            put(SERIAL_ID_LABEL, "0123456789ABCDEF0123456789ABCDEF")
        }.toString()

        // The Boolean result is dropped, so a failed write only shows up in the log.
        sendChunked(handshakePayload, gatt, wifiModuleCharacteristic, writeChunk, "Handshake")
    }

    override suspend fun sendProvisionChunks(
        networkJson: JSONObject,
        gatt: BluetoothGatt,
        writeChar: BluetoothGattCharacteristic?,
        writeChunk: suspend (String, BluetoothGatt, BluetoothGattCharacteristic?) -> Boolean
    ) {
        val wifiModuleCharacteristic = writeChar ?: run {
            Timber.tag(TAG).e("Provision characteristic not found")
            return
        }

        val networkList = networkJson.toString()
        val sent = sendChunked(networkList, gatt, wifiModuleCharacteristic, writeChunk, "Provision")
        if (!sent) {
            Timber.tag(TAG).e("Provision send failed")
        }
    }

    override suspend fun sendCloudCredentials(
        wereCredentialsSent: Boolean,
        activeKey: String,
        deviceName: String,
        deviceId: String,
        domainMigrationEnabled: Boolean,
        writeChar: BluetoothGattCharacteristic?,
        bluetoothGatt: BluetoothGatt,
        teardown: (Boolean, String) -> Unit,
        writeChunk: suspend (String, BluetoothGatt, BluetoothGattCharacteristic?) -> Boolean
    ) {
        // Returning here skips both the write and the teardown.
        if (wereCredentialsSent) return

        val gatewayPayload = JSONObject().apply {
            put(ACTION_LABEL, ACTION_CREDENTIALS)
            put(ACTIVE_KEY_LABEL, activeKey)
            // URLs, keys and the secret are read from shared preferences each time this runs, so
            // they reflect the stored values at send time.
            put(RC_API_URL_LABEL, ClearBladeApiClient.mSharedPreferenceUtils.rcApiURL)
            put(RCAPI_AUT_LABEL, ClearBladeApiClient.mSharedPreferenceUtils.rcApiAuthURL)
            put(AUTH_URL_LABEL, ClearBladeApiClient.mSharedPreferenceUtils.authURL)
            put(SAUTPOR_LABEL, ClearBladeApiClient.mSharedPreferenceUtils.sAuthPOR)
            put(
                CLOUD_URL_LABEL,
                ClearBladeApiClient.mSharedPreferenceUtils.getProvisioningCloudUrl(
                    domainMigrationEnabled, true
                )
            )
            put(DEVICE_NAME_LABEL, deviceName)
            put(DEVICE_ID_LABEL, deviceId)
            put(
                CLOUD_PORT_LABEL,
                ClearBladeApiClient.mSharedPreferenceUtils.getProvisioningCloudPort(
                    domainMigrationEnabled, true
                )
            )
            put(SYS_KEY, ClearBladeApiClient.mSharedPreferenceUtils.systemKey)
            put(SYS_SEC, ClearBladeApiClient.mSharedPreferenceUtils.systemSecret)
            put(PREFER_LABEL, Prefer.CONN_PREF_WIFI_ONLY.preferValue)
        }.toString()

        // Only the name and the ID are logged; the key and secret fields stay out of the log.
        Timber.tag(TAG).d("device name: $deviceName, id: $deviceId")
        // Unlike the other two methods, this one does not check writeChar for null; it passes the
        // value straight to writeChunk.
        val sent = sendChunked(gatewayPayload, bluetoothGatt, writeChar, writeChunk, "Credentials")
        if (!sent) {
            // This is the only path in the class that reports a failed send back to the caller.
            teardown(true, "failed to write credentials")
        }
    }
}
