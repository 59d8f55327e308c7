/*
 * Converts product scan results into UI device models one-to-one, copying the device, name and MAC
 * address and keeping the list order and length.
 */
package com.galrero.pellarel.bluetooth.mapper

import com.galrero.pellarel.bluetooth.model.ProductScanResult
import com.galrero.pellarel.views.addDevice_new.bleDevices.uiData.ScanBtDeviceModel

class ProductScanResultListToScanBtDevicesModelList : (List<ProductScanResult>) -> List<ScanBtDeviceModel> {

    override fun invoke(scanResultList: List<ProductScanResult>) =
        scanResultList.map {
            // Only these three fields are carried over, so any new field in the product result
            // must be added here to reach the UI.
            ScanBtDeviceModel(
                device = it.device,
                deviceName = it.deviceName,
                macAddress = it.macAddress
            )
        }
}
