package com.galrero.pellarel.bluetooth.devices.factory

import androidx.activity.result.ActivityResultRegistry

import com.galrero.pellarel.core.activityResultApi.EnableBluetoothRequest
import com.galrero.pellarel.core.activityResultApi.OpenAppSettingsRequest
import com.galrero.pellarel.core.activityResultApi.PermissionMultipleRequest
import com.galrero.pellarel.core.activityResultApi.PermissionSingleRequest

/**
 * Combination of [PermissionSingleRequest] and [EnableBluetoothRequest] for managing devices
 * That allows manage permissions and Bluetooth status
 */
class ScanProductsActivityResultRequestFactory(
    private val fragmentTag: String,
    private val appPackageName: String,
    private val arr: ActivityResultRegistry
) {

    /**
     * Creates request to get location permission
     */
    fun createLocationPermissionRequest(callback: (Boolean) -> Unit): PermissionSingleRequest {
        // The fragment tag is prefixed to the permission name so each fragment gets its own
        // registry key.
        return PermissionSingleRequest("${fragmentTag}$LOCATION_PERMISSION", arr, LOCATION_PERMISSION, callback)
    }

    /**
     * Creates request to get Scan and Connect Bluetooth permissions
     */
    fun createBluetoothScanPermissionRequest(callback: (result: Map<String, Boolean>) -> Unit): PermissionMultipleRequest {
        // Scan and connect permissions are requested together under one key derived from the scan
        // permission.
        return PermissionMultipleRequest("${fragmentTag}$BT_SCAN_PERMISSION", arr, arrayOf(
            BT_SCAN_PERMISSION, BT_CONNECT_PERMISSION), callback)
    }

    /**
     * Creates request to enable Bluetooth
     */
    fun createEnableBluetoothRequest(callback: (Boolean) -> Unit): EnableBluetoothRequest {
        // Unlike the permission requests, the plain fragment tag is used as the key here.
        return EnableBluetoothRequest(fragmentTag, arr, callback)
    }

    /**
     * Creates request that opens application settings
     */
    fun createAppSettingsRequest(callback: (Boolean) -> Unit): OpenAppSettingsRequest {
        return OpenAppSettingsRequest(fragmentTag, arr, appPackageName, callback)
    }

    companion object {
        /**
         * BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist as runtime permissions only from Android 12,
         * while fine location covers older scanning.
         */
        const val LOCATION_PERMISSION = android.Manifest.permission.ACCESS_FINE_LOCATION
        const val BT_SCAN_PERMISSION = android.Manifest.permission.BLUETOOTH_SCAN
        const val BT_CONNECT_PERMISSION = android.Manifest.permission.BLUETOOTH_CONNECT
    }
}
