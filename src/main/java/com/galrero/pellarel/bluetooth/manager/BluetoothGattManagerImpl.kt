/*
 * Drives one BLE provisioning session with a device: connectGatt opens an LE GATT link and
 * installs a callback that is handed this manager, and the scan, provision and handshake calls
 * wait on CompletableDeferred signals that other code completes through the internal fields.
 * getAvailableNetworks waits for the handshake and credentials signals before writing a scan
 * request, and provisionDevice writes Wi-Fi credentials and waits for the provisioning result.
 * Each chunk write goes through writeChunkGated, which holds a mutex and waits for an
 * acknowledgement, so only one write is in flight. Failures and timeouts call teardown, which
 * closes the link, may remove the bond, clears session state and cancels the scope's coroutines;
 * connectGatt then waits until 3 s have passed since that teardown.
 */
package com.galrero.pellarel.bluetooth.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import com.galrero.pellarel.bluetooth.chunking.BluetoothGattChunkSender
import com.galrero.pellarel.bluetooth.chunking.BluetoothGattChunkSenderImpl
import com.galrero.pellarel.bluetooth.connection.CharacteristicLocalStorage
import com.galrero.pellarel.bluetooth.constants.CREDS_TIMEOUT_MS
import com.galrero.pellarel.bluetooth.constants.HANDSHAKE_TIMEOUT_MS
import com.galrero.pellarel.bluetooth.domain.BluetoothGattManager
import com.galrero.pellarel.bluetooth.message_parsing.BluetoothGattMessageParser
import com.galrero.pellarel.bluetooth.message_parsing.BluetoothGattMessageParserImpl
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertListResponse
import com.galrero.pellarel.data.models.provision.PellarelStation
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import timber.log.Timber

/**
 * One instance serves one device session at a time: the GATT handle and all signals are plain
 * mutable fields that teardown clears and connectGatt recreates.
 */
class BluetoothGattManagerImpl(
    private val ldManager: LaunchDarklyManager,
    private val mSharedPreferenceUtils: SharedPreferenceUtils,
    internal val deviceId: String,
    internal val deviceName: String,
    internal val activeKey: String
) : BluetoothGattManager {

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and teardown cancels only
     * the children, so the scope stays usable for later launches.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var gattManagerHandshakeJob: Job? = null
    internal val chunkSender: BluetoothGattChunkSender = BluetoothGattChunkSenderImpl()
    internal var bluetoothGatt: BluetoothGatt? = null
    internal var gattCallback: BluetoothGattCallback? = null
    /**
     * Nothing in this class assigns these except teardown, which clears them; writeChar and
     * notifyChar read them.
     */
    internal var cachedWriteChar: BluetoothGattCharacteristic? = null
    internal var cachedNotifyChar: BluetoothGattCharacteristic? = null
    internal var connectionAttempt = 0
    internal val maxConnectionAttempts = 3
    internal var parsedNetworks: List<WiFiNetworkModel> = emptyList()
    internal val wifiNetworkParser: WiFiNetworkParser = WiFiNetworkParserImpl()
    /**
     * These are one-shot signals for a connection cycle: connectGatt creates the provision,
     * handshake and credentials deferreds, getAvailableNetworks creates networkResult, and
     * teardown sets all four to null, so a reader after teardown sees null.
     */
    internal var networkResult: CompletableDeferred<List<WiFiNetworkModel>>? = null
    internal var successfulProvision: CompletableDeferred<Boolean>? = null
    internal var handshakeCompletion: CompletableDeferred<Boolean>? = null
    internal var cloudCredentialsSent: CompletableDeferred<Boolean>? = null
    /**
     * This is the acknowledgement gate for the write in flight; writeChunkGated replaces it under
     * writeMutex for each chunk.
     */
    internal var writeAck: CompletableDeferred<Boolean>? = null
    /**
     * Serialises chunk writes so only one GATT write waits for its acknowledgement at a time, as
     * the Android GATT client accepts one pending operation per connection.
     */
    private val writeMutex = Mutex()
    /**
     * Epoch milliseconds of the last teardown; it stays 0 until the first teardown, so the first
     * connectGatt never waits.
     */
    private var lastTeardownTime: Long = 0L
    /**
     * Set by each connectGatt and used by teardown to remove the bond when unpair is true.
     */
    private var lastDevice: BluetoothDevice? = null

    internal var currentWriteUuid: UUID? = null

    internal val writeChar: BluetoothGattCharacteristic?
        get() = cachedWriteChar

    internal val notifyChar: BluetoothGattCharacteristic?
        get() = cachedNotifyChar
    /**
     * A fixed set of two names; isAcceptedKey is an exact, case-sensitive membership test.
     */
    private val acceptedKeys = setOf("Tromso", "Aurora")

    internal fun isAcceptedKey(key: String): Boolean = acceptedKeys.contains(key)

    internal val messageParser: BluetoothGattMessageParser = BluetoothGattMessageParserImpl()

    /**
     * Read from the flag manager on every access, not cached.
     */
    internal val domainMigrationEnabled: Boolean
        get() = ldManager.isDomainMigrationEnabled()

    internal var wereCredentialsSent = false
    private var isHandshakeInProgress = false

    private var selectedNetwork: WiFiNetworkModel? = null


    /**
     * Returns the new handle without waiting for the link to come up; the callback reports
     * connection and service discovery later. The parser and attempt counter are reset, the settle
     * period after a teardown is waited out, any previous GATT is closed, and fresh signals are
     * created before the callback exists.
     */
    override suspend fun connectGatt(
        device: BluetoothDevice,
        onConnect: () -> Unit,
        onDisconnect: () -> Unit,
        onServiceDiscovered: (BluetoothGatt) -> Unit,
        characteristicStorage: CharacteristicLocalStorage,
        context: Context
    ): BluetoothGatt {
        messageParser.reset()

        lastDevice = device

        connectionAttempt = 0

        // Give the BLE stack time to release the previous connection
        val now = System.currentTimeMillis()
        // Example: a teardown 1,200 ms ago gives delta 1200, so the coroutine suspends for 1,800
        // ms; a teardown 3,000 ms or more ago means no wait.
        val delta = now - lastTeardownTime

        if (delta < 3000L) {
            val wait = 3000L - delta
            Timber.tag("BLE CONNECTION FLOW").d("Waiting ${wait}ms for BLE stack to release previous connection")
            kotlinx.coroutines.delay(wait)
        }

        // Close any existing GATT before reconnecting
        bluetoothGatt?.let {
            Timber.tag("BLE CONNECTION FLOW").d("Closing stale GATT before reconnect")
            // Close errors are ignored so a broken old handle cannot block the new connection.
            try { it.close() } catch (_: Throwable) {}
            bluetoothGatt = null
        }

        // Fresh completion signals for this connection cycle
        successfulProvision = CompletableDeferred()
        // Created before the callback is built, so completions for this cycle land on these
        // instances; networkResult and writeAck are not renewed here.
        handshakeCompletion = CompletableDeferred()
        cloudCredentialsSent = CompletableDeferred()

        gattCallback = BluetoothGattConnectCallback(
            manager = this,
            onDisconnect = onDisconnect,
            device = device,
            context = context,
            onConnect = onConnect,
            onServiceDiscovered = onServiceDiscovered,
            characteristicStorage = characteristicStorage
        )

        // autoConnect false asks for a direct connection attempt instead of waiting in the
        // background for the device to appear.
        bluetoothGatt = device.connectGatt(
            context,
            false,
            gattCallback,
            BluetoothDevice.TRANSPORT_LE   // forces BLE transport
        )

        return bluetoothGatt!!
    }


    /**
     * Any failure returns an empty list: a missing or timed-out prerequisite, a missing GATT or
     * write characteristic, or no results after three waits; the timeouts and missing handles also
     * tear the session down with unpair.
     */
    override suspend fun getAvailableNetworks(): List<WiFiNetworkModel> = withContext(Dispatchers.IO) {
        // Only a null result stops here, meaning a null deferred, a timeout or an exception; a
        // deferred completed with false still continues.
        val handshakeOk = awaitPrereq(handshakeCompletion, "handshake", HANDSHAKE_TIMEOUT_MS)
        if (handshakeOk == null) return@withContext emptyList()

        val credsOk = awaitPrereq(cloudCredentialsSent, "credentials", CREDS_TIMEOUT_MS)
        if (credsOk == null) return@withContext emptyList()

        Timber.tag("BLE CONNECTION FLOW").d("Scan started")

        val gatt = bluetoothGatt
        val writeCharLocal = writeChar

        if (gatt == null || writeCharLocal == null) {
            Timber.tag("BLE CONNECTION FLOW").e("GATT or writeChar is null — cannot scan")
            teardown(true, "gatt or writeChar is null")
            return@withContext emptyList()
        }

        // Registered before the scan request is written, so a reply that arrives during the writes
        // has a deferred to complete.
        val deferred = CompletableDeferred<List<WiFiNetworkModel>>()
        networkResult = deferred

        val payload = JSONObject().apply {
            put("Action", "Scan")
            put("Result", true)
        }

        // Example: the 31-character JSON {"Action":"Scan","Result":true} splits into a 20- and an
        // 11-character chunk plus the end marker, so each pass makes three gated writes.
        val chunks = payload.toString()
            .chunked(20) + listOf("###END###")

        var scanSent = false
        var retries = 0
        val maxRetries = 3

        // 🔁 RETRY SEND UNTIL WRITE SUCCEEDS
        while (retries < maxRetries && !scanSent) {
            retries++

            scanSent = true
            for (chunk in chunks) {
                Timber.tag("BLE CONNECTION FLOW").d("Sending scan chunk: $chunk")
                val ok = writeChunkGated(chunk, gatt, writeCharLocal)
                // A failed chunk ends this pass before the end marker, and the whole sequence is
                // sent again. At most 3 passes are made.
                if (!ok) {
                    scanSent = false
                    break
                }
            }
        }

        // 🔁 RETRY WAIT FOR NETWORK RESULTS IF NEEDED
        var networks: List<WiFiNetworkModel>? = null
        var waitAttempts = 0
        val maxWaitAttempts = 3

        // Waits up to three times 20 s on the same deferred, 60 s at most; a timeout leaves the
        // deferred uncompleted, so a reply arriving later still ends the next wait.
        while (waitAttempts < maxWaitAttempts && networks == null) {
            waitAttempts++

            Timber.tag("BLE CONNECTION FLOW").d("Scan attempt $waitAttempts")

            try {
                networks = withTimeout(20000L) {
                    deferred.await()
                }
            } catch (e: TimeoutCancellationException) {
                Timber.tag("BLE CONNECTION FLOW").w("Scan attempt $waitAttempts timed out, retrying...")
            }
        }

        if (networks == null) {
            Timber.tag("BLE CONNECTION FLOW").e("Scan failed after $maxWaitAttempts attempts")
            teardown(true, "scan failed")
            return@withContext emptyList()
        }

        networks
    }


    override suspend fun getConnectionStatus(selectedNetwork: WiFiNetworkModel): PellarelStation {
        TODO("Not yet implemented")
    }

    /**
     * Returns true only when successfulProvision completes with true; a null deferred, a false
     * result or a 180 s timeout give false, and the timeout also tears the session down with
     * unpair.
     */
    override suspend fun provisionDevice(
        network: WiFiNetworkModel,
        bluetoothGatt: BluetoothGatt
    ): Boolean = withContext(Dispatchers.IO) {

        Timber.tag("BLE CONNECTION FLOW").d("Provisioning started")

        val writeCharLocal = writeChar
        if (writeCharLocal == null) {
            Timber.tag("BLE CONNECTION FLOW").e("GATT or writeChar null at provision time")
            return@withContext false
        }

        // Store latest selected network
        selectedNetwork = network

        val payload = JSONObject().apply {
            put("Action", "Connection")
            put("SSID", network.networkName)
            // A null password is sent as an empty string, so the key is always present in the
            // payload.
            put("Password", network.password ?: "")
            put("Security", network.secType)
        }

        chunkSender.sendProvisionChunks(
            payload,
            bluetoothGatt,
            writeCharLocal,
            BluetoothGattManagerImplProvisionDeviceWriteChunkRef(this@BluetoothGattManagerImpl)
        )

        try {
            // If successfulProvision is null, the block returns null at once and the method yields
            // false without waiting.
            val result = withTimeout(180_000L) {
                successfulProvision?.await()
            }
            result == true

        } catch (timeout: TimeoutCancellationException) {
            Timber.tag("BLE CONNECTION FLOW").w("Provisioning timeout fallback triggered")
            teardown(true, "provisioning timeout")

            if (successfulProvision?.isCompleted == false) {
                successfulProvision?.complete(false)
            }

            false
        }
    }


    /**
     * A null address returns null without teardown; a malformed one makes the adapter throw
     * IllegalArgumentException, which is logged and ends the session with unpair.
     */
    @SuppressLint("MissingPermission")
    override fun getRemoteDevice(
        macAddress: String?,
        bluetoothAdapter: BluetoothAdapter
    ): BluetoothDevice? {
        return try {
            macAddress?.let { bluetoothAdapter.getRemoteDevice(it) }
        } catch (e: IllegalArgumentException) {
            Timber.tag("BLE CONNECTION FLOW").e("Invalid Bluetooth address: $macAddress")
            teardown(true, "Invalid bluetooth address")
            null
        }
    }

    /**
     * Every failure path resumes with an empty LocalModeAlertListResponse instead of throwing; on
     * success it queues a read and resumes at once with whatever response the storage already
     * holds, or an empty one.
     */
    override suspend fun fetchDeviceAlerts(
        macAddress: String?,
        context: Context?,
        characteristicStorage: CharacteristicLocalStorage?,
        bluetoothAdapter: BluetoothAdapter?,
        gatt: BluetoothGatt?,
    ): LocalModeAlertListResponse = suspendCancellableCoroutine { cont ->

        if (gatt == null) {
            Timber.tag("BLE CONNECTION FLOW").e("BluetoothGatt is null — must connect first")
            cont.resume(LocalModeAlertListResponse())
            return@suspendCancellableCoroutine
        }

        // Pick the first read-only characteristic (no write, notify or indicate)
        val readTarget = gatt.services
            .flatMap { it.characteristics }
            .firstOrNull { char ->
                val props = char.properties
                (props and BluetoothGattCharacteristic.PROPERTY_READ) != 0 &&
                        (props and BluetoothGattCharacteristic.PROPERTY_WRITE) == 0 &&
                        (props and BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0 &&
                        (props and BluetoothGattCharacteristic.PROPERTY_INDICATE) == 0
            }

        // Example: a characteristic with PROPERTY_READ and PROPERTY_NOTIFY fails the filter, while
        // one with PROPERTY_READ alone matches; services are searched in the order gatt.services
        // returns them.
        if (readTarget == null) {
            Timber.tag("BLE CONNECTION FLOW").e("No suitable alert characteristic found")
            teardown(true, "No suitable alert characteristic found")
            cont.resume(LocalModeAlertListResponse())
            return@suspendCancellableCoroutine
        }

        // On Android 12 and later a missing BLUETOOTH_CONNECT permission raises SecurityException
        // here, which is handled the same way as a failed read.
        try {
            // false means the read could not be queued, for example while another GATT operation
            // is still pending.
            val success = gatt.readCharacteristic(readTarget)
            if (!success) {
                Timber.tag("BLE CONNECTION FLOW").e("Failed to read alert characteristic")
                teardown(true, "Failed to read alert characteristic")
                cont.resume(LocalModeAlertListResponse())
                return@suspendCancellableCoroutine
            }
        } catch (e: SecurityException) {
            Timber.tag("BLE CONNECTION FLOW").e("SecurityException when reading characteristic: ${e.message}")
            teardown(true, "Security exception when reading characteristics")
            cont.resume(LocalModeAlertListResponse())
            return@suspendCancellableCoroutine
        }

        cont.resume(characteristicStorage!!.lastAlertResponseOrNull ?: LocalModeAlertListResponse())
    }



    /**
     * The work runs in scope, so teardown's cancelChildren stops it. Handshake chunks are sent
     * first; the on-connect step then gets 160 s, and when that runs out the session is torn down
     * with unpair and onDisconnect is called.
     */
    internal fun sendHandshake(
        gatt: BluetoothGatt,
        onConnect: () -> Unit,
        onDisconnect: () -> Unit
    ) {

        scope.launch {
            chunkSender.sendHandshakeChunks(
                gatt,
                writeChar,
                BluetoothGattManagerImplSendHandshakeWriteChunkRef(this@BluetoothGattManagerImpl)
            )

            try {
                withTimeout(160_000L) {
                    BluetoothGattManagerImplSendHandshakeOnConnect(this@BluetoothGattManagerImpl, onConnect)(this)
                }

            } catch (timeout: TimeoutCancellationException) {

                Timber.tag("BLE CONNECTION FLOW").w("Timeout waiting for handshake ack")

                teardown(true, "timeout waiting for handshake ack")

                onDisconnect()
            }



        }
    }


    /**
     * Returns the deferred's value, or null when the deferred is null, the wait exceeds timeoutMs
     * or the await throws; the last two cases also call teardown with unpair and a reason built
     * from flowName.
     */
    private suspend fun <T> awaitPrereq(
        deferred: CompletableDeferred<T>?,
        flowName: String,
        timeoutMs: Long
    ): T? {

        if (deferred == null) return null

        return try {
            withTimeout(timeoutMs) {
                deferred.await()
            }

        } catch (e: TimeoutCancellationException) {

            Timber.tag("BLE CONNECTION FLOW").w("$flowName timeout")
            teardown(true, "$flowName timeout")
            null

        } catch (e: Exception) {

            Timber.tag("BLE CONNECTION FLOW").w("$flowName failed: ${e.message}")
            teardown(true, "$flowName failed")
            null
        }
    }
    /**
     * Writes the chunk's UTF-8 bytes and returns true only when the acknowledgement completes with
     * true; a write that cannot be queued, a timeout after timeoutMs or an acknowledgement of
     * false gives false. Nothing in this class completes writeAck, so the wait ends when it is
     * completed through that field or the timeout passes.
     */
    internal suspend fun writeChunkGated(
        chunk: String,
        gatt: BluetoothGatt,
        writeCharLocal: BluetoothGattCharacteristic?,
        timeoutMs: Long = 5000L
    ): Boolean {

        val result = writeMutex.withLock {

            // create gate
            val ack = CompletableDeferred<Boolean>()
            writeAck = ack

            val data = chunk.toByteArray()
            // The value must be set before the write is queued, because this write call sends the
            // characteristic's current value.
            writeCharLocal?.value = data

            val ok = bluetoothGatt!!.writeCharacteristic(writeCharLocal)

            if (!ok) {
                Timber.tag("BLE CONNECTION FLOW").e("Failed to queue chunk write")
                // Clearing the gate on failure leaves no stale deferred for a late acknowledgement
                // to complete.
                writeAck = null
                return@withLock false
            }

            try {
                withTimeout(timeoutMs) {
                    ack.await()
                }
            } catch (e: TimeoutCancellationException) {
                Timber.tag("BLE CONNECTION FLOW").e("Write ack timeout for chunk")
                writeAck = null
                false
            }
        }

        // small pacing delay between chunk writes
        kotlinx.coroutines.delay(50)
        return result
    }

    /**
     * Only asks the given handle to disconnect; it neither closes it nor clears this manager's
     * state or teardown time, which teardown does.
     */
    override fun disconnect(
        characteristicStorage: CharacteristicLocalStorage,
        bluetoothGatt: BluetoothGatt?
    ) {

        Timber.tag("BLE CONNECTION FLOW").d("disconnect() called")

        bluetoothGatt?.disconnect()
    }


    /**
     * Can run from any failure path and more than once; when bluetoothGatt is already null it only
     * records the time, optionally removes the bond and clears the state again.
     */
    internal fun teardown(
        unpair: Boolean,
        reason: String
    ) {

        Timber.tag("BLE CONNECTION FLOW").d("Teardown($reason): unpair=$unpair")

        // Disconnect and close the GATT directly
        try {

            bluetoothGatt?.let { gatt ->

                try {
                    Timber.tag("BLE CONNECTION FLOW").d("disconnect() called")
                    // disconnect comes before close, because a closed handle can no longer be used
                    // for any call, including disconnect.
                    gatt.disconnect()
                } catch (_: Throwable) {}

                try {
                    Timber.tag("BLE CONNECTION FLOW").d("Calling gatt.close")
                    gatt.close()
                } catch (_: Throwable) {}
            }

        } catch (_: Throwable) {}

        // ✅ ALWAYS record teardown time
        lastTeardownTime = System.currentTimeMillis()

        // Bond removal uses the device from the last connectGatt rather than the GATT handle, so
        // it still runs after the handle has been cleared.
        if (unpair) {
            lastDevice?.let {
                try { removeBond(it) } catch (_: Throwable) {}
            }
        }

        // reset internal state
        bluetoothGatt = null
        gattCallback = null
        cachedWriteChar = null
        cachedNotifyChar = null
        currentWriteUuid = null

        parsedNetworks = emptyList()

        handshakeCompletion = null
        networkResult = null
        successfulProvision = null
        cloudCredentialsSent = null
        isHandshakeInProgress = false

        wereCredentialsSent = false
        selectedNetwork = null

        // Cancels running children, such as a handshake coroutine, but not the scope's own job;
        // when teardown runs inside one of those children, that coroutine is cancelled at its next
        // suspension point.
        scope.coroutineContext.cancelChildren()
    }



    /**
     * Calls the device's no-argument removeBond method by reflection, as it is not part of the
     * public SDK; a missing method or a failed invocation is logged and ignored.
     */
    @SuppressLint("MissingPermission")
    override fun removeBond(device: BluetoothDevice) {
        try {
            device.javaClass.getMethod("removeBond").invoke(device)

        } catch (e: Exception) {
            Timber.tag("BLE CONNECTION FLOW").e("Failed to remove bond: ${e.message}")
        }
    }

}
