package com.galrero.pellarel.views.addDevice.bleDevices.ui.scanDevices.content

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice.bleDevices.uiData.ScanBtDeviceModel

/**
 * Holds fixed ScanDevicesContent states, every callback a no-op, so they can be drawn without a
 * scan or any device.
 */
object ComposableSingletonsScanDevicesContentKt {

    internal val lambda1: @Composable () -> Unit = {
        ScanDevicesContent(
            deviceList = listOf(),
            isCanConnect = true,
            onDeviceSelectionChange = {},
            onClose = {},
            onRescanClick = {},
            onConnectClick = {},
        )
    }

    internal val lambda2: @Composable () -> Unit = { Surface(content = lambda1) }

    /**
     * Same empty list as lambda1 with isCanConnect false, so the two differ only in whether
     * connecting is allowed.
     */
    internal val lambda3: @Composable () -> Unit = {
        ScanDevicesContent(
            deviceList = listOf(),
            isCanConnect = false,
            onDeviceSelectionChange = {},
            onClose = {},
            onRescanClick = {},
            onConnectClick = {},
        )
    }

    internal val lambda4: @Composable () -> Unit = { Surface(content = lambda3) }

    /**
     * Three rows cover not selected, selected but not connected, and selected and connected, all
     * with isCanConnect false.
     */
    internal val lambda5: @Composable () -> Unit = {
        ScanDevicesContent(
            deviceList = listOf(
                ScanBtDeviceModel(null, "Not Selected", ""),
                ScanBtDeviceModel(
                    null, "Selected, not Connected", "", isSelected = true
                ),
                ScanBtDeviceModel(
                    null, "Selected, Connected", "", isSelected = true, isConnected = true
                ),
            ),
            isCanConnect = false,
            onDeviceSelectionChange = {},
            onClose = {},
            onRescanClick = {},
            onConnectClick = {},
        )
    }

    internal val lambda6: @Composable () -> Unit = { Surface(content = lambda5) }

    /**
     * The same three rows as lambda5 but with isCanConnect true, so the pair shows the list in
     * both connect states.
     */
    internal val lambda7: @Composable () -> Unit = {
        ScanDevicesContent(
            deviceList = listOf(
                ScanBtDeviceModel(null, "Not Selected", ""),
                ScanBtDeviceModel(
                    null, "Selected, not Connected", "", isSelected = true
                ),
                ScanBtDeviceModel(
                    null, "Selected, Connected", "", isSelected = true, isConnected = true
                ),
            ),
            isCanConnect = true,
            onDeviceSelectionChange = {},
            onClose = {},
            onRescanClick = {},
            onConnectClick = {},
        )
    }

    internal val lambda8: @Composable () -> Unit = { Surface(content = lambda7) }
}
