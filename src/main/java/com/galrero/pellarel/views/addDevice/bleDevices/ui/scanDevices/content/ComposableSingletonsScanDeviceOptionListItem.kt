/*
 * Holds preview samples for ScanDeviceOptionListItem. Each of three sample rows built from a
 * ScanBtDeviceModel has a matching lambda that places it inside a material Surface. The samples go
 * from unselected, to selected, to selected and connected.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.scanDevices.content

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice.bleDevices.uiData.ScanBtDeviceModel

object ComposableSingletonsScanDeviceOptionListItemKt {

    /**
     * No flags are passed, so isDeviceSelected and isDeviceConnected keep ScanBtDeviceModel's
     * defaults.
     */
    internal val lambda1: @Composable () -> Unit = {
        ScanDeviceOptionListItem(
            btDevice = ScanBtDeviceModel(
                null, "Sample Device", ""
            )
        )
    }

    /**
     * Passes lambda1 as the Surface content, so this shows the same row as lambda1 inside a
     * Surface.
     */
    internal val lambda2: @Composable () -> Unit = { Surface(content = lambda1) }

    /**
     * Only isDeviceSelected is set, so isDeviceConnected keeps its default.
     */
    internal val lambda3: @Composable () -> Unit = {
        ScanDeviceOptionListItem(
            btDevice = ScanBtDeviceModel(
                null, "Sample Device", "", isDeviceSelected = true
            )
        )
    }

    internal val lambda4: @Composable () -> Unit = { Surface(content = lambda3) }

    /**
     * Sets both isDeviceSelected and isDeviceConnected to true; null and empty strings keep the
     * sample free of a real Bluetooth device.
     */
    internal val lambda5: @Composable () -> Unit = {
        ScanDeviceOptionListItem(
            btDevice = ScanBtDeviceModel(
                null, "Sample Device", "", isDeviceSelected = true, isDeviceConnected = true
            )
        )
    }

    internal val lambda6: @Composable () -> Unit = { Surface(content = lambda5) }
}
