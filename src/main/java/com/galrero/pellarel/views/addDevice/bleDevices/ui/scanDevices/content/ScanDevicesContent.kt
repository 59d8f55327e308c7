/*
 * Renders the Bluetooth scan screen purely from the arguments passed in: a header, a lazy list of
 * scanned devices, and a spinner while a search runs, all inside a content frame with a primary
 * and a secondary button. The primary button switches between scan and continue depending on
 * whether a search is running or the list is empty, and its enabled flag follows the same split.
 * Item taps and button presses are only forwarded to the caller's lambdas, and no state is held
 * here. The previews cover four combinations of the searching flag and the device list.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.scanDevices.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrero.pellarel.R
import com.galrero.pellarel.views.addDevice.bleDevices.uiData.ScanBtDeviceModel
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.component.GalreroSpinner
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid13BlueGray07LeftRegular
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun ScanDevicesContent(
    availableDevices: List<ScanBtDeviceModel>,
    isSearchInProgress: Boolean,
    onItemSelected: (ScanBtDeviceModel) -> Unit,
    onProductNotFound: () -> Unit,
    onScanClicked: () -> Unit,
    onContinueClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scan button is shown while searching or when nothing has been found yet
    val scanButtonVisible = isSearchInProgress || availableDevices.isEmpty()

    // A device counts as chosen only when it is both selected and connected; if several match, the
    // first wins, and with none the result is null, which keeps continue disabled.
    val selectedDevice = availableDevices.firstOrNull { it.isDeviceSelected && it.isDeviceConnected }

    // Label and action are picked together in one branch so the button text always matches the
    // callback it fires.
    val buttonState: Pair<String, () -> Unit> =
        if (scanButtonVisible) {
            stringResource(id = R.string.bluetooth_device_scan) to onScanClicked
        } else {
            stringResource(id = R.string.continue_capital) to onContinueClicked
        }

    // Worked cases: searching with an empty list shows scan disabled, idle with an empty list
    // shows scan enabled, searching with devices shows scan disabled, and idle with devices shows
    // continue, enabled only when selectedDevice is non-null.
    val enableButton = if(scanButtonVisible) !isSearchInProgress else selectedDevice != null

    // The secondary button is always present and does not depend on the scan state.
    GalreroContentFrame(
        primaryBtnLabel = buttonState.first,
        primaryButtonEnabled = enableButton,
        primaryBtnAction = buttonState.second,
        secondaryBtnLabel = stringResource(id = R.string.bluetooth_device_cannot_find_product),
        secondaryBtnAction = onProductNotFound
    ) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_8)),
            horizontalAlignment = Alignment.Start,
        ) {
            GalreroTextAndroid13BlueGray07LeftRegular(
                label = stringResource(id = R.string.bluetooth_devices).uppercase(),
                modifier = Modifier.fillMaxWidth(),
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_8)))

            // Each row gets the shared onItemSelected callback, so a changed selection appears
            // only when the caller passes a new list.
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                items(availableDevices){ device ->
                    ScanDeviceOptionListItem(
                        btDevice = device,
                        onItemSelected = onItemSelected
                    )
                }
            }

            // The spinner is centered in a box that fills the column space left below the list.
            if(isSearchInProgress) {
                Box(modifier = Modifier.fillMaxSize()) {
                    GalreroSpinner(modifier = Modifier.align(Alignment.Center))
                }
            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ScanDeviceListEmptySearchingPreview() {
    GalreroTheme {
        ScanDevicesContent(
            isSearchInProgress = true,
            availableDevices = emptyList(),
            onScanClicked = {},
            onContinueClicked = {},
            onItemSelected = {},
            onProductNotFound = {},
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ScanDeviceListEmptyNotSearchingPreview() {
    GalreroTheme {
        ScanDevicesContent(
            isSearchInProgress = false,
            availableDevices = emptyList(),
            onScanClicked = {},
            onContinueClicked = {},
            onItemSelected = {},
            onProductNotFound = {}
        )
    }
}

/**
 * Idle with a non-empty list, so continue is shown and is enabled only if one of these models is
 * both selected and connected.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ScanDeviceListOptionsPreview() {
    GalreroTheme {
        ScanDevicesContent(
            isSearchInProgress = false,
            availableDevices = listOf(
                ScanBtDeviceModel.fakeAvailableModel(),
                ScanBtDeviceModel.fakeLoadingModel(),
                ScanBtDeviceModel.fakeConnectedModel()
            ),
            onScanClicked = {},
            onContinueClicked = {},
            onItemSelected = {},
            onProductNotFound = {},
        )
    }
}

/**
 * Searching with devices already found keeps the disabled scan button and shows the list and
 * spinner together.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun ScanDeviceListFoundStillSearchingPreview() {
    GalreroTheme {
        ScanDevicesContent(
            isSearchInProgress = true,
            availableDevices = listOf(ScanBtDeviceModel.fakeAvailableModel(), ScanBtDeviceModel.fakeLoadingModel()),
            onScanClicked = {},
            onContinueClicked = {},
            onItemSelected = {},
            onProductNotFound = {}
        )
    }
}
