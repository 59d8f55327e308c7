/*
 * Runs at most one BLE scan at a time, filtered by the primary service, and publishes its results
 * and status as state flows. scanLeDevice clears old results, starts the scan and posts a timeout
 * on the main looper, and each new product is mapped and appended. stopScanLeDevice cancels that
 * timeout, stops the scan and publishes Stop; a scan failure stops the same way.
 */
package com.galrero.pellarel.bluetooth.scanner

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import android.os.ParcelUuid

import com.galrero.pellarel.bluetooth.common.primaryServiceUUID
import com.galrero.pellarel.bluetooth.mapper.ProductScanResultDuplicateMatcher
import com.galrero.pellarel.bluetooth.mapper.ScanResultToProductScanResultMapper
import com.galrero.pellarel.bluetooth.model.BtScanStatusEvent
import com.galrero.pellarel.bluetooth.model.ProductScanResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

/**
 * Scans for products that advertise the primary service, for [SCAN_PERIOD] at most, and keeps
 * one result per product name.
 */
@SuppressLint("MissingPermission")
class BluetoothScannerImpl @Inject constructor(
    private val bluetoothAdapter: BluetoothAdapter
) {

    private companion object {
        private const val TAG = "BluetoothScanner"
        /**
         * Milliseconds, as postDelayed takes them, so 10 seconds.
         */
        private const val SCAN_PERIOD = 10_000L
    }

    private val handler = Handler(Looper.getMainLooper())
    private val scanStatus = MutableStateFlow<BtScanStatusEvent>(BtScanStatusEvent.BtScanStatusWaitingToStart)
    private val scanResults = MutableStateFlow<List<ProductScanResult>>(emptyList())
    private val mapper = ScanResultToProductScanResultMapper()
    private val isDuplicate = ProductScanResultDuplicateMatcher()
    /**
     * Makes a second scanLeDevice during a scan a no-op, and lets stop publish Stop only once per
     * scan.
     */
    private var scanning = false

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // A product already in the list by name is not added again.
            if (scanResults.value.none { isDuplicate(result, it) }) {
                Timber.tag(TAG).d("Found ${result.device.address}")
                // A new list is assigned rather than mutated, so the state flow sees a changed
                // value and emits it.
                scanResults.value = scanResults.value + mapper(result)
            }
        }

        override fun onScanFailed(errorCode: Int) {
            Timber.tag(TAG).e("Scan failed: $errorCode")
            stopScanLeDevice()
        }
    }

    fun subscribeToScanResult(): Flow<List<ProductScanResult>> = scanResults

    fun subscribeToScanStatus(): Flow<BtScanStatusEvent> = scanStatus

    fun scanLeDevice() {
        // With no scanner (Bluetooth off) there is no scan and no status change.
        val scanner = bluetoothAdapter.bluetoothLeScanner ?: return
        if (scanning) return
        scanning = true
        scanResults.value = emptyList()
        val filter = ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(primaryServiceUUID)).build()
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        scanner.startScan(listOf(filter), settings, scanCallback)
        scanStatus.value = BtScanStatusEvent.BtScanStatusStart
        // The timeout stops first, publishing Stop, then replaces it with FinishedWithTimeOut when
        // nothing was found; a slow collector may see only the last value.
        handler.postDelayed({
            stopScanLeDevice()
            if (scanResults.value.isEmpty()) {
                scanStatus.value = BtScanStatusEvent.BtScanStatusFinishedWithTimeOut
            }
        }, SCAN_PERIOD)
    }

    fun stopScanLeDevice() {
        // Runs before the scanning check, so a pending timeout is cancelled even when no scan
        // runs.
        handler.removeCallbacksAndMessages(null)
        if (!scanning) return
        scanning = false
        bluetoothAdapter.bluetoothLeScanner?.stopScan(scanCallback)
        scanStatus.value = BtScanStatusEvent.BtScanStatusStop
    }
}
