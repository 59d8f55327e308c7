package com.galrero.pellarel.bluetooth.manager

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

// Suspends the chunked write until the BLE ack arrives.
private class BluetoothGattManagerImplWriteChunkGatedAck(
    @JvmField val ack: CompletableDeferred<Boolean>,
) : suspend (CoroutineScope) -> Boolean {
    /**
     * Suspends until ack is completed; if nothing completes it, this never returns.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Boolean = ack.await()
}
