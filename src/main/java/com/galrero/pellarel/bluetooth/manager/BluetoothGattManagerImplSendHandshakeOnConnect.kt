/*
 * Suspend block that holds back the caller's onConnect callback until the manager's
 * handshakeCompletion deferred completes, then logs the acknowledgement.
 */
package com.galrero.pellarel.bluetooth.manager

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

// On handshake ack, runs the caller's onConnect callback.
internal class BluetoothGattManagerImplSendHandshakeOnConnect(
    @JvmField val manager: BluetoothGattManagerImpl,
    @JvmField val onConnect: Function0<Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // When handshakeCompletion is null, the safe call skips the wait, so onConnect runs at
        // once.
        manager.handshakeCompletion?.await()
        Timber.tag("BLE CONNECTION FLOW").d("Handshake acknowledged")
        onConnect.invoke()
    }
}
