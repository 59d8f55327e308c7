/*
 * Wraps writeChunkGated as a suspend function value for the handshake path. Invoking it forwards
 * the address, the GATT connection and the nullable characteristic, and returns that method's
 * Boolean unchanged.
 */
package com.galrero.pellarel.bluetooth.manager

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

// Reference to writeChunkGated as passed along by sendHandshake.
internal class BluetoothGattManagerImplSendHandshakeWriteChunkRef(
    @JvmField val receiver: BluetoothGattManagerImpl,
) : suspend (String, BluetoothGatt, BluetoothGattCharacteristic?) -> Boolean {
    override suspend operator fun invoke(
        address: String,
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic?,
    ): Boolean = receiver.writeChunkGated(address, gatt, characteristic)
}
