/*
 * Builds a product scan result from a raw BLE scan result, taking the device together with its
 * name and hardware address; the name can be null when the device advertises none.
 */
package com.galrero.pellarel.bluetooth.mapper

import android.bluetooth.le.ScanResult
import com.galrero.pellarel.bluetooth.model.ProductScanResult

class ScanResultToProductScanResultMapper : (ScanResult) -> ProductScanResult {

    override fun invoke(scanResult: ScanResult) = ProductScanResult(
        device = scanResult.device,
        deviceName = scanResult.device.name,
        macAddress = scanResult.device.address
    )

}
