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
            availableDevices = listOf(),
            isSearchInProgress = true,
            onItemSelected = {},
            onProductNotFound = {},
            onScanClicked = {},
            onContinueClicked = {},
        )
    }

    internal val lambda2: @Composable () -> Unit = { Surface(content = lambda1) }

    /**
     * Same empty list as lambda1 with isSearchInProgress false, so the two differ only in whether
     * a search is in progress.
     */
    internal val lambda3: @Composable () -> Unit = {
        ScanDevicesContent(
            availableDevices = listOf(),
            isSearchInProgress = false,
            onItemSelected = {},
            onProductNotFound = {},
            onScanClicked = {},
            onContinueClicked = {},
        )
    }

    internal val lambda4: @Composable () -> Unit = { Surface(content = lambda3) }

    /**
     * Three rows cover not selected, selected but not connected, and selected and connected, all
     * with isSearchInProgress false.
     */
    internal val lambda5: @Composable () -> Unit = {
        ScanDevicesContent(
            availableDevices = listOf(
                ScanBtDeviceModel(null, "Not Selected", ""),
                ScanBtDeviceModel(
                    null, "Selected, not Connected", "", isDeviceSelected = true
                ),
                ScanBtDeviceModel(
                    null, "Selected, Connected", "", isDeviceSelected = true, isDeviceConnected = true
                ),
            ),
            isSearchInProgress = false,
            onItemSelected = {},
            onProductNotFound = {},
            onScanClicked = {},
            onContinueClicked = {},
        )
    }

    internal val lambda6: @Composable () -> Unit = { Surface(content = lambda5) }

    /**
     * The same three rows as lambda5 but with isSearchInProgress true, so the pair shows the list in
     * both search states.
     */
    internal val lambda7: @Composable () -> Unit = {
        ScanDevicesContent(
            availableDevices = listOf(
                ScanBtDeviceModel(null, "Not Selected", ""),
                ScanBtDeviceModel(
                    null, "Selected, not Connected", "", isDeviceSelected = true
                ),
                ScanBtDeviceModel(
                    null, "Selected, Connected", "", isDeviceSelected = true, isDeviceConnected = true
                ),
            ),
            isSearchInProgress = true,
            onItemSelected = {},
            onProductNotFound = {},
            onScanClicked = {},
            onContinueClicked = {},
        )
    }

    internal val lambda8: @Composable () -> Unit = { Surface(content = lambda7) }
}
