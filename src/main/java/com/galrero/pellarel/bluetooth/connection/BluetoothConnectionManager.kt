/*
 * Runs a BLE link as a chain of GATT requests, with one in flight at a time. After connectDevice,
 * the callbacks discover the service, store its characteristics and queue notification setup,
 * while sendCommand queues command chunks. runNextOperation starts a request only when none is
 * running, and each completion calls operationDone to start the next. Incoming bytes pass through
 * decodeChunk before parsing, and a disconnect resets all link state in release.
 */
package com.galrero.pellarel.bluetooth.connection

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context

import com.galrero.pellarel.bluetooth.common.cccDescriptorUUID
import com.galrero.pellarel.bluetooth.common.characteristicUUIDs
import com.galrero.pellarel.bluetooth.common.primaryServiceUUID
import com.galrero.pellarel.bluetooth.constants.END_MARKER
import com.galrero.pellarel.bluetooth.data.ReceiveDataHandler
import com.galrero.pellarel.bluetooth.data.ReceiveDataListener
import com.galrero.pellarel.bluetooth.message_parsing.BluetoothGattMessageParserImpl
import com.galrero.pellarel.bluetooth.model.BleOperation
import com.galrero.pellarel.bluetooth.model.ConnectionState
import com.galrero.pellarel.bluetooth.model.Data

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

import timber.log.Timber

/**
 * Holds the GATT link to one product: connects, finds the product's characteristics, turns on
 * notifications, sends commands in chunks of at most [CHUNK_SIZE] bytes closed by [END_MARKER], and hands
 * every complete JSON message it receives to [ReceiveDataHandler].
 */
@SuppressLint("MissingPermission")
class BluetoothConnectionManager @Inject constructor(
    private val context: Context,
    private val characteristicLocalStorage: CharacteristicLocalStorage
) {

    private companion object {
        private const val TAG = "BluetoothConnection"
        /**
         * A chunk's UTF-8 size never exceeds this; one code point is at most 4 bytes, so every
         * code point fits in a chunk.
         */
        private const val CHUNK_SIZE = 20
    }

    /**
     * tryEmit never suspends a GATT callback. With no collector the state is dropped, and if 16
     * states wait on slow collectors it returns false and the state is lost.
     */
    private val connectionState = MutableSharedFlow<ConnectionState>(extraBufferCapacity = 16)
    private val operations = BleOperationQueue()
    private val parser = BluetoothGattMessageParserImpl()
    private var gatt: BluetoothGatt? = null
    /**
     * True from starting a request until its callback calls operationDone; runNextOperation starts
     * nothing while it is set.
     */
    private var operationRunning = false
    /**
     * Set by the first successful descriptor write; on disconnect it chooses between
     * WaitingForNextConnection and Disconnected.
     */
    private var ready = false
    /**
     * Start of a UTF-8 character cut off at the end of the last notification; decodeChunk puts it
     * before the next one.
     */
    private var pendingBytes = ByteArray(0)

    fun getConnectionStateStatus(): Flow<ConnectionState> = connectionState

    fun connectDevice(device: BluetoothDevice) {
        if (device.bondState == BluetoothDevice.BOND_BONDED) {
            connectionState.tryEmit(ConnectionState.DeviceAlreadyPaired(device.name ?: device.address))
            return
        }
        connectionState.tryEmit(ConnectionState.Connecting(device.address))
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    fun disconnectDevice() {
        // Only asks for the disconnect; release runs when onConnectionStateChange reports the
        // disconnected state.
        gatt?.disconnect()
    }

    /**
     * Registers [listener] for the response to [command], then queues the command's chunks.
     */
    fun sendCommand(command: String, listener: ReceiveDataListener<Data.DataResponse>) {
        // Registered before any chunk is queued, so the response cannot arrive ahead of its
        // listener.
        ReceiveDataHandler.registerDataListener(command, listener)
        (chunkByBytes(command) + END_MARKER).forEach {
            operations.add(BleOperation.WriteChunk(it), BleOperationQueue.Priority.MEDIUM)
        }
        runNextOperation()
    }

    @Synchronized
    private fun runNextOperation() {
        val currentGatt = gatt ?: return
        if (operationRunning) return
        val operation = operations.poll() ?: return
        operationRunning = true
        when (operation) {
            is BleOperation.EnableNotifications -> {
                // This operation is queued only after isCharacteristicAvailable passed in
                // onServicesDiscovered; a null here throws.
                val notify = characteristicLocalStorage.getNotificationCharacteristic()!!
                // This only enables delivery on the phone; the device starts sending once the
                // configuration descriptor below is written.
                currentGatt.setCharacteristicNotification(notify, true)
                val descriptor = notify.getDescriptor(UUID.fromString(cccDescriptorUUID))
                descriptor.value = if (notify.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0) {
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                } else {
                    BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                }
                currentGatt.writeDescriptor(descriptor)
            }

            is BleOperation.WriteChunk -> {
                val write = characteristicLocalStorage.getWriteCharacteristic()!!
                // A write without response still completes through onCharacteristicWrite, which
                // moves the queue on to the next chunk.
                write.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                write.value = operation.chunk.toByteArray()
                currentGatt.writeCharacteristic(write)
            }
        }
    }

    /**
     * Splits text into pieces of at most CHUNK_SIZE UTF-8 bytes without cutting a code point. For
     * example, with 19 ASCII letters then 'é' (2 bytes), 19 + 2 > 20, so the letters form one
     * chunk and 'é' opens the next.
     */
    private fun chunkByBytes(text: String): List<String> {
        val chunks = mutableListOf<String>()
        val current = StringBuilder()
        var bytes = 0
        var i = 0
        while (i < text.length) {
            val cp = text.codePointAt(i)
            val len = String(Character.toChars(cp)).toByteArray().size
            if (bytes + len > CHUNK_SIZE && current.isNotEmpty()) {
                chunks.add(current.toString())
                current.setLength(0)
                bytes = 0
            }
            current.appendCodePoint(cp)
            bytes += len
            i += Character.charCount(cp)
        }
        if (current.isNotEmpty()) chunks.add(current.toString())
        return chunks
    }

    /**
     * Returns the complete UTF-8 characters and keeps a cut-off last character for the next call.
     * It walks back over up to 3 continuation bytes to the lead byte and cuts there when fewer
     * bytes follow than the lead byte needs. For example, with bytes ending E2 82, need is 3 but
     * only 2 follow from E2, so they become pendingBytes.
     */
    private fun decodeChunk(value: ByteArray): String {
        val bytes = pendingBytes + value
        var end = bytes.size
        var i = bytes.size - 1
        var back = 0
        while (i >= 0 && back < 3 && (bytes[i].toInt() and 0xC0) == 0x80) {
            i--
            back++
        }
        if (i >= 0) {
            val lead = bytes[i].toInt() and 0xFF
            val need = when {
                lead >= 0xF0 -> 4
                lead >= 0xE0 -> 3
                lead >= 0xC0 -> 2
                else -> 1
            }
            if (bytes.size - i < need) end = i
        }
        pendingBytes = bytes.copyOfRange(end, bytes.size)
        return String(bytes, 0, end)
    }

    /**
     * Clears the flag under runNextOperation's lock, then starts the next request, so each
     * completion chains into the next.
     */
    private fun operationDone() {
        synchronized(this) { operationRunning = false }
        runNextOperation()
    }

    /**
     * Returns all per-link state to its start, so a later connectDevice begins with an empty
     * queue, parser and byte buffer.
     */
    private fun release(gatt: BluetoothGatt) {
        gatt.close()
        this.gatt = null
        ready = false
        operationRunning = false
        operations.clear()
        parser.reset()
        pendingBytes = ByteArray(0)
        characteristicLocalStorage.release()
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            val macAddress = gatt.device.address
            Timber.tag(TAG).d("Connection state $newState, status $status for $macAddress")
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Read before release resets it. A link that was ready reports
                // WaitingForNextConnection; one that dropped during setup reports Disconnected.
                val wasReady = ready
                release(gatt)
                connectionState.tryEmit(
                    if (wasReady) ConnectionState.WaitingForNextConnection(macAddress)
                    else ConnectionState.Disconnected(macAddress)
                )
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val service = gatt.getService(UUID.fromString(primaryServiceUUID))
            if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
                connectionState.tryEmit(ConnectionState.ServicesNotFound)
                return
            }
            // UUID.toString is lowercase, so only lowercase entries in characteristicUUIDs can
            // match.
            service.characteristics
                .filter { characteristicUUIDs.contains(it.uuid.toString()) }
                .forEach { characteristicLocalStorage.setCharacteristic(it) }
            if (!characteristicLocalStorage.isCharacteristicAvailable()) {
                connectionState.tryEmit(ConnectionState.CharacteristicsNotFound)
                return
            }
            operations.add(BleOperation.EnableNotifications, BleOperationQueue.Priority.HIGH)
            runNextOperation()
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            // Only the first success emits PairingComplete; a failed write still frees the queue
            // but leaves the link not ready.
            if (status == BluetoothGatt.GATT_SUCCESS && !ready) {
                ready = true
                connectionState.tryEmit(ConnectionState.PairingComplete)
            }
            operationDone()
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // A failed chunk is only logged; the queue moves on and the remaining chunks still go
            // out.
            if (status != BluetoothGatt.GATT_SUCCESS) Timber.tag(TAG).e("Write failed: $status")
            operationDone()
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // Decoding first makes a character split across notifications reach the parser whole.
            parser.appendChunk(decodeChunk(characteristic.value))
            // The parser yields {} for an empty frame between two end markers; that is no message.
            parser.extractMessages().filter { it.length() > 0 }.forEach { ReceiveDataHandler.dataReceived(it.toString()) }
        }
    }
}
