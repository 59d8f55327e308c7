package com.galrero.pellarel.bluetooth.manager

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

// Waits for the provisioning outcome; null when no provisioning is pending.
private class BluetoothGattManagerImplProvisionDeviceResult(
    @JvmField val manager: BluetoothGattManagerImpl,
) : suspend (CoroutineScope) -> Boolean? {
    /**
     * Returns null without suspending when successfulProvision is null; otherwise suspends until
     * that deferred completes.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Boolean? {
        Timber.tag("BLE CONNECTION FLOW").w("Awaiting successful Provision")
        return manager.successfulProvision?.await()
    }
}
