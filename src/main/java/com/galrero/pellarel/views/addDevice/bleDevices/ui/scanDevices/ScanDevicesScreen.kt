/*
 * Connects the device-scanning view model to its themed content: device list and search status are
 * read from the view model, and user actions go back to it as handler references.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.scanDevices

import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice.bleDevices.ui.scanDevices.content.ScanDevicesContent
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun ScanDevicesScreen(
    viewModel: ScanDevicesViewModel,
) {

    GalreroTheme {
        // The content receives only these values and method references, never the view model
        // itself.
        ScanDevicesContent(
            availableDevices = viewModel.availableDevices,
            isSearchingInProgress = viewModel.isSearchingInProgress,
            onDeviceSelected = viewModel::onItemSelected,
            onDontSeeMyProductClicked = viewModel::onDontSeeMyProductButtonClicked,
            onScanButtonClicked = viewModel::onScanButtonClicked,
            onContinueButtonClicked = viewModel::onContinueButtonClicked
        )
    }
}
