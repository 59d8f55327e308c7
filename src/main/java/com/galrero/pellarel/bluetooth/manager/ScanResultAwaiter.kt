package com.galrero.pellarel.bluetooth.manager

import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel

import kotlinx.coroutines.CompletableDeferred

/**
 * Suspends until the scan-result deferred delivers the list of networks.
 */
internal class ScanResultAwaiter(
    private val scanResultDeferred: CompletableDeferred<List<WiFiNetworkModel>>,
) {
    /**
     * Suspends until the deferred is completed; it returns at once if that already happened, and
     * rethrows if the deferred was completed exceptionally.
     */
    suspend operator fun invoke(): List<WiFiNetworkModel> = scanResultDeferred.await()
}
