/*
 * Shows the BLE device scan screen: it passes the view model's device list and search flag down to
 * the content and routes the content's selection and button callbacks back to view model methods.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices.content.ScanDevicesContent
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun ScanDevicesScreen(viewModel: ScanDevicesViewModel) {
    GalreroTheme {
        // Placed inside the theme so the Surface takes its colors from it.
        Surface {
            // Each callback is a reference bound to this viewModel instance, so user events go
            // straight to its methods.
            ScanDevicesContent(
                availableDevices = viewModel.availableDevices,
                isSearchInProgress = viewModel.isSearchingInProgress,
                onItemSelected = viewModel::onItemSelected,
                onProductNotFound = viewModel::onDontSeeMyProductButtonClicked,
                onScanClicked = viewModel::onScanButtonClicked,
                onContinueClicked = viewModel::onContinueButtonClicked,
            )
        }
    }
}
