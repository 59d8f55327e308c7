/*
 * Handles the GATT events for one device connection and turns the device's JSON notifications into
 * results on the shared manager. Most events are passed to helper suspend functions launched on
 * `manager.scope`. A successful descriptor write leads to an MTU request, and an MTU change leads
 * to the service-discovered notification. The manager holds all shared state: the retry counter,
 * the message parser and the `CompletableDeferred` fields that waiting code suspends on. A pairing
 * message starts the handshake, an accepted handshake sends cloud credentials, and Event code 6
 * completes provisioning. A rejected handshake or rejected credentials completes
 * `successfulProvision` with false and tears the connection down.
 */
package com.galrero.pellarel.bluetooth.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context

import com.galrero.pellarel.bluetooth.connection.CharacteristicLocalStorage

import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

/**
 * GATT callback used by the manager's `connectGatt`: retries failed connections,
 * signals write acknowledgements and routes incoming JSON messages.
 */
@SuppressLint("MissingPermission")
internal class BluetoothGattConnectCallback(
    private val manager: BluetoothGattManagerImpl,
    private val onDisconnect: () -> Unit,
    private val device: BluetoothDevice,
    private val context: Context,
    private val onConnect: () -> Unit,
    private val onServiceDiscovered: (BluetoothGatt) -> Unit,
    private val characteristicStorage: CharacteristicLocalStorage,
) : BluetoothGattCallback() {
    /**
     * Only the connected and disconnected states are handled; any other `newState` is logged and
     * ignored. The retry counter lives on the manager, not in this callback.
     */
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        Timber.tag("BLE CONNECTION FLOW")
            .d("BLE Connection state changed: status=$status, newState=$newState, attempt=${manager.connectionAttempt}")

        when (newState) {
            BluetoothGatt.STATE_CONNECTED -> {
                Timber.tag("BLE CONNECTION FLOW").d("BLE Connected")
                // Resetting here gives a later drop the full retry budget again.
                manager.connectionAttempt = 0 // Reset on successful connection
                manager.scope.launch {
                    refreshGattCache(gatt)
                }
            }

            BluetoothGatt.STATE_DISCONNECTED -> {
                // Only status 133 is retried; a disconnect with any other status tears down at
                // once. Example with `maxConnectionAttempts` = 3: failures at counts 0, 1 and 2
                // retry and raise the count to 3, so a fourth 133 falls through to teardown.
                val shouldRetry =
                    status == 133 && manager.connectionAttempt < manager.maxConnectionAttempts

                if (shouldRetry) {
                    manager.connectionAttempt++
                    Timber.tag("BLE CONNECTION FLOW")
                        .w("Connection failed (status=133), retrying attempt ${manager.connectionAttempt}/${manager.maxConnectionAttempts}")
                    // The failed client is closed before the backoff reconnect is launched;
                    // `runCatching` keeps an exception from `close` from stopping the retry.
                    runCatching { gatt.close() }
                    // Retry connection
                    manager.scope.launch {
                        connectAfterBackoff(manager, device, context)
                    }
                } else {
                    if (status == 133) {
                        Timber.tag("BLE CONNECTION FLOW")
                            .e("Connection failed after ${manager.maxConnectionAttempts} attempts, giving up")
                    }
                    Timber.tag("BLE CONNECTION FLOW").d("BLE Disconnected")

                    // The counter is zeroed before teardown so that the next connect starts from
                    // attempt zero.
                    manager.connectionAttempt = 0
                    manager.teardown(
                        unpair = true,
                        reason = "ble disconnected status=$status",
                    )
                    onDisconnect()
                }
            }
        }
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int,
    ) {
        // The expected UUID is only logged and never compared. The `takeIf` guard leaves an ack
        // that is already completed untouched, so a late or duplicate write callback changes
        // nothing, and a null `writeAck` means no write is waiting.
        Timber.tag("BLE CONNECTION FLOW")
            .d("onCharacteristicWrite: ${characteristic?.uuid}, expected: ${manager.currentWriteUuid}")

        // Signal write completion regardless of the UUID - GATT_SUCCESS is 0
        manager.writeAck?.takeIf { !it.isCompleted }?.complete(status == BluetoothGatt.GATT_SUCCESS)
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
    ) {
        // A message can span several notifications. Each chunk is appended to the parser's buffer,
        // and `extractMessages` yields the objects completed so far, so one notification may
        // dispatch none, one or several messages. A null value is skipped.
        characteristic.value?.let { data ->
            val chunk = String(data, Charsets.UTF_8)
            Timber.tag("BLE CONNECTION FLOW").d("Notification received: $chunk")
            manager.messageParser.appendChunk(chunk)
            manager.messageParser.extractMessages().forEach { json ->
                Timber.tag("BLE CONNECTION FLOW").d("Parsed JSON object: $json")
                processMessage(json, gatt)
            }
        }
    }

    /**
     * Branches are tried in order and the first match wins. For example, a message with Action
     * "Scan" that also has PairStatus is handled only as a scan. Messages that match no branch are
     * dropped.
     */
    private fun processMessage(json: JSONObject, gatt: BluetoothGatt) {
        when {
            json.optString("Action") == "Scan" -> {
                // Parsing runs before the `Networks` check, so the result parsed from a partial
                // payload is discarded.
                val networks = manager.wifiNetworkParser.parseNetworks(json.toString())
                if (json.has("Networks")) { // final payload has the Networks array
                    // Only the final payload is stored, completes and clears the deferred, so a later
                    // scan needs a new deferred; a partial payload leaves it pending.
                    manager.parsedNetworks = networks
                    manager.networkResult?.takeIf { !it.isCompleted }?.complete(networks)
                    manager.networkResult = null
                } else { // partial result without the Networks array
                    Timber.tag("BLE CONNECTION FLOW").d("Partial scan result, waiting for Networks array")
                }
            }

            // Any key that contains "DevType" qualifies, but only if `manager.isAcceptedKey`
            // accepts its string value. A PairStatus key alone is enough to start the handshake.
            json.has("PairStatus")
                || json.keys().asSequence()
                    .any { it.contains("DevType") && manager.isAcceptedKey(json.optString(it)) }
            -> {
                manager.scope.launch {
                    sendHandshakeAfterDelay(manager, gatt, onConnect, onDisconnect)
                }
            }

            json.optString("Action") == "Credentials" -> {
                // A missing or non-boolean Result counts as a rejection.
                val result = json.optBoolean("Result", false)
                manager.cloudCredentialsSent?.takeIf { !it.isCompleted }?.complete(result)

                // `successfulProvision` is completed with false before teardown so that a
                // provisioning waiter sees the failure. The `return` skips the logging below.
                if (!result) {
                    manager.successfulProvision?.takeIf { !it.isCompleted }?.complete(false)
                    Timber.tag("BLE CONNECTION FLOW").e("cloud credentials rejected")
                    manager.teardown(unpair = true, reason = "cloud credentials rejected")
                    return
                } else {
                    Timber.tag("BLE CONNECTION FLOW")
                        .d("cloud credentials sent: ${manager.cloudCredentialsSent?.isCompleted}")
                    Timber.tag("BLE CONNECTION FLOW")
                        .d("handshake complete: ${manager.handshakeCompletion?.isCompleted}")
                }
            }

            json.optString("Action") == "Handshake" -> {
                Timber.tag("BLE CONNECTION FLOW").d("Handshake received")
                val result = json.optBoolean("Result", false)
                manager.handshakeCompletion?.takeIf { !it.isCompleted }?.complete(result)
                if (!result) {
                    manager.successfulProvision?.takeIf { !it.isCompleted }?.complete(false)
                    Timber.tag("BLE CONNECTION FLOW").e("Handshake failed according to device")
                    manager.teardown(unpair = true, reason = "handshake failed")
                    return
                }
                // The credentials are sent only after the device reports a true Result. This needs
                // `writeChar` and `bluetoothGatt` to be set on the manager. Each chunk is written
                // through `writeChunkGated`, and the sender is handed `teardown` so that it can
                // end the session itself.
                manager.scope.launch {
                    manager.chunkSender.sendCloudCredentials(
                        wereCredentialsSent = manager.wereCredentialsSent,
                        activeKey = manager.activeKey,
                        deviceName = manager.deviceName,
                        deviceId = manager.deviceId,
                        domainMigrationEnabled = manager.domainMigrationEnabled,
                        writeChar = manager.writeChar!!,
                        bluetoothGatt = manager.bluetoothGatt!!,
                        teardown = manager::teardown,
                    ) { i, g, c -> manager.writeChunkGated(i, g, c) }
                }
            }

            // EC values other than 3 and 6 are ignored. EC 3 only completes the result, while EC 6
            // also tears the connection down, after completing with true.
            json.optString("Action") == "Event" -> {
                // EC 3 fails the provisioning, EC 6 completes it
                when (json.optInt("EC")) {
                    3 -> {
                        manager.successfulProvision?.takeIf { !it.isCompleted }
                            ?.complete(false)
                    }
                    6 -> {
                        manager.successfulProvision?.takeIf { !it.isCompleted }
                            ?.complete(true)
                        Timber.tag("BLE CONNECTION FLOW")
                            .d("Provisioning completed: ${manager.successfulProvision?.isCompleted}")
                        manager.teardown(unpair = true, reason = "provisioning completed")
                    }
                }
            }
        }
    }

    /**
     * Priority is requested on the manager's stored gatt, which is skipped if that gatt is null.
     * The service-discovered notification is launched whatever the MTU status is.
     */
    override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
        Timber.tag("BLE CONNECTION FLOW").d("MTU changed to $mtu, status=$status")
        // Request high priority for faster data transfer
        manager.bluetoothGatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH)
        manager.scope.launch {
            notifyServiceDiscoveredAfterDelay(onServiceDiscovered, gatt)
        }
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int,
    ) {
        Timber.tag("BLE CONNECTION FLOW").d("onDescriptorWrite: status=$status")
        // Only a successful descriptor write moves on to the MTU request; on failure nothing
        // further is started from this callback.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            manager.scope.launch {
                requestMtuAfterDelay(gatt)
            }
        }
    }

    /**
     * The discovery status is not checked here; it is passed to `handleServicesDiscovered`
     * together with the characteristic storage.
     */
    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        manager.scope.launch {
            handleServicesDiscovered(status, gatt, manager, characteristicStorage)
        }
    }
}
