/*
 * Implements the connection use case by passing connection status, connect and disconnect calls
 * straight to the injected bluetooth manager. The handshake goes through the repository instead,
 * as a JSON request, and is reduced to a yes-or-no result.
 */
package com.galrero.pellarel.bluetooth.domain

import android.bluetooth.BluetoothDevice
import com.google.gson.Gson
import com.galrero.pellarel.bluetooth.common.BluetoothResultWrapper
import com.galrero.pellarel.bluetooth.manager.GalreroBluetoothManager
import com.galrero.pellarel.bluetooth.repository.BluetoothRepository
import com.galrero.pellarel.bluetooth.requests.HandshakeCommand
import javax.inject.Inject

class BluetoothConnectUseCaseImpl @Inject constructor(
    private val bluetoothRepository: BluetoothRepository,
    private val bluetoothManager: GalreroBluetoothManager
) : BluetoothConnectUseCase {

    private companion object {
        @Deprecated("")
        const val NETWORK_HANDSHAKE_COMMAND = "Handshake"
    }

    override fun subscribeToConnectionStatus() =
        bluetoothManager.subscribeToConnectionStatus()

    override fun tryConnectToDevice(bleDevice: BluetoothDevice) =
        bluetoothManager.tryConnectToDevice(bleDevice)

    override fun disconnectDevice() = bluetoothManager.disconnectDevice()

    /**
     * Serializes a HandshakeCommand of command name, signature and serial number with Gson, and
     * returns true only when requestData yields BluetoothResultWrapper.Success; the reply content
     * is never inspected, so any Success counts.
     */
    override suspend fun performHandshake(signature: String, serialNumber: String) =
        bluetoothRepository.requestData(
            Gson().toJson(
                HandshakeCommand(
                    NETWORK_HANDSHAKE_COMMAND,
                    signature,
                    serialNumber
                )
            )
        ) is BluetoothResultWrapper.Success
}
