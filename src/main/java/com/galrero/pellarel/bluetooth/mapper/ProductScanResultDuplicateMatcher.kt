/*
 * Treats a raw scan result and a stored product result as the same device when their device names
 * are equal; under Kotlin equality, two null names also match.
 */
package com.galrero.pellarel.bluetooth.mapper

import android.bluetooth.le.ScanResult
import com.galrero.pellarel.bluetooth.model.ProductScanResult

class ProductScanResultDuplicateMatcher : (ScanResult, ProductScanResult) -> Boolean {

    override fun invoke(
        scanResult: ScanResult,
        productScanResult: ProductScanResult
    ) = productScanResult.deviceName == scanResult.device.name
}
