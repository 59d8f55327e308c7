package com.galrero.pellarel.bluetooth.domain

import com.galrero.pellarel.bluetooth.model.BtScanStatusEvent
import com.galrero.pellarel.bluetooth.model.ProductScanResult
import kotlinx.coroutines.flow.Flow

/**
 * Scan state and discovered devices come through two separate flows, so collectors should
 * subscribe to both before calling startScan.
 */
interface BluetoothScanUseCase {

    /**
     * Returns a Flow indicating the BLE scan status.
     */
    fun subscribeToScanStatus(): Flow<BtScanStatusEvent>

    /**
     * Starts scanning.
     */
    fun startScan()

    /**
     * Stops scanning.
     */
    fun stopScan()

    /**
     * Returns a list of devices found after BLE scan.
     */
    fun subscribeToScanResult(): Flow<List<ProductScanResult>>
}
