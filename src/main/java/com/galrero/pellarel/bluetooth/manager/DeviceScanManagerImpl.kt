/*
 * Runs a five-second, low-latency Bluetooth LE scan and returns the devices that advertise one
 * target service UUID as WiFiNetworkModel entries. The ScanCallback merges advertisements into a
 * map keyed by MAC address. A coroutine on Dispatchers.IO then stops the scan, filters the map and
 * resumes the suspended caller. A scan failure resumes with an empty list, and cancellation stops
 * the scanner.
 */
package com.galrero.pellarel.bluetooth.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings

import com.galrero.pellarel.bluetooth.domain.DeviceScanManager
import com.galrero.pellarel.views.addDevice_new.BleDeviceModel
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

class DeviceScanManagerImpl : DeviceScanManager {
    @SuppressLint("MissingPermission")
    override suspend fun scanForDevices(
        bluetoothAdapter: BluetoothAdapter,
        onResults: (List<WiFiNetworkModel>) -> Unit
    ): List<WiFiNetworkModel> {
        return suspendCancellableCoroutine { continuation ->
            val scanner = bluetoothAdapter.bluetoothLeScanner
            // Keying by MAC address collapses repeated advertisements from one device into a
            // single entry.
            val discoveredDevices = mutableMapOf<String, BleDeviceModel>()

            val scanCallback = object : ScanCallback() {
                @SuppressLint("MissingPermission")
                override fun onScanResult(callbackType: Int, result: ScanResult) {
                    val device = result.device
                    // Prefers the name in the scan record and falls back to the device's own name,
                    // which may also be null.
                    val name = result.scanRecord?.deviceName ?: device.name
                    val serviceUuids = result.scanRecord?.serviceUuids ?: emptyList()

                    // Deduplicate by MAC address, and update model with latest info
                    val existing = discoveredDevices[device.address]
                    // Keeps the first non-null name and always takes the newest RSSI. Service
                    // UUIDs are replaced only when the new packet lists some. For example, a
                    // stored entry named Pod with one UUID, followed by a packet with no UUIDs at
                    // -70, leaves Pod and its UUID with rssi -70.
                    val updated = existing?.copy(
                        name = existing.name ?: name,
                        rssi = result.rssi,
                        serviceUuids = if (serviceUuids.isNotEmpty()) serviceUuids else existing.serviceUuids
                    ) ?: BleDeviceModel(
                        name = name,
                        rssi = result.rssi,
                        serviceUuids = serviceUuids,
                        macAddress = device.address,
                        bluetoothDevice = device
                    )

                    discoveredDevices[device.address] = updated
                }

                override fun onScanFailed(errorCode: Int) {
                    Timber.tag("BLE").e("Scan failed with error code $errorCode")
                    scanner.stopScan(this)
                    // Resumes with an empty list right away rather than waiting for the timer to
                    // return collected devices.
                    continuation.resume(emptyList(), null)
                }
            }

            val scanSettings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build()

            // 👉 No ScanFilter, allows full control for filtering later
            scanner.startScan(null, scanSettings, scanCallback)

            continuation.invokeOnCancellation {
                scanner.stopScan(scanCallback)
            }

            CoroutineScope(Dispatchers.IO).launch {
                delay(5000L)
                scanner.stopScan(scanCallback)

                // Both sides are lowercased, so the match ignores letter case.
                val targetServiceUuids = setOf("00000c56-0000-1000-8000-00805f9b34fb".lowercase())

                val filteredDevices = discoveredDevices.values.filter { device ->

                    if (!device.name.equals(null)) {
                        Timber.tag("BLE CONNECTION FLOW").d("devices: ${device.name}")
                    }
                    // A device passes when any of its advertised service UUIDs is in the target
                    // set. Devices with no UUIDs are dropped.
                    device.serviceUuids.any {
                        it.uuid.toString().lowercase() in targetServiceUuids
                    }
                }

                val models = filteredDevices.map { it.toWiFiNetworkModel() }

                // isActive is false once onScanFailed has resumed or the caller was cancelled,
                // which prevents a second resume.
                if (continuation.isActive) {
                    continuation.resume(models, null)
                }
            }
        }
    }

    /**
     * A missing name becomes "Unknown" and secType is fixed at 0. The MAC address and the UUID
     * list carry over unchanged.
     */
    fun BleDeviceModel.toWiFiNetworkModel(): WiFiNetworkModel {
        return WiFiNetworkModel(
            networkName = this.name ?: "Unknown",
            secType = 0, // not applicable for BLE
            rssi = this.rssi,
            serviceUUID = this.serviceUuids,
            macAddress = this.macAddress,
        )
    }
}
