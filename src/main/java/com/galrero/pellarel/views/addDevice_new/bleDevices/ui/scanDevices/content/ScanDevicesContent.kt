/*
 * Renders the Bluetooth scan screen inside a content frame that has a primary and a secondary
 * button. The screen shows a header, a lazily built list of found devices and, while a search
 * runs, a centered spinner. The caller owns all state. This function only derives the primary
 * button's label, enabled flag and click handler from the device list and the search flag, and it
 * passes taps back through the callbacks. The previews cover four combinations of list contents
 * and search state.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices.content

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
import com.galrero.pellarel.views.addDevice_new.bleDevices.uiData.ScanBtDeviceModel
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.component.GalreroSpinner
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid13BlueGray07LeftRegular
import com.galrero.pellarel.views.compose.theme.GalreroTheme

import java.util.Locale

@Composable
fun ScanDevicesContent(
    availableDevices: List<ScanBtDeviceModel>,
    isSearchInProgress: Boolean,
    onItemSelected: (ScanBtDeviceModel) -> Unit,
    onProductNotFound: () -> Unit,
    onScanClicked: () -> Unit,
    onContinueClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The main button scans while searching or when nothing was found; otherwise it continues
    val showScanButton = isSearchInProgress || availableDevices.isEmpty()

    // A device counts as chosen only when it is both selected and connected, and the first such
    // entry wins. A selected device that is not connected therefore leaves Continue disabled.
    val selectedDevice = availableDevices.firstOrNull { it.isDeviceSelected && it.isDeviceConnected }
    val buttonTextId = if (showScanButton) {
        R.string.bluetooth_device_scan
    } else {
        R.string.continue_capital
    }
    // While searching, Scan is shown but disabled, so a second scan cannot start. With an empty
    // list and no search, Scan is enabled. With devices found and no search, Continue is enabled
    // only when selectedDevice exists.
    val buttonEnabled = if (showScanButton) {
        !isSearchInProgress
    } else {
        selectedDevice != null
    }
    // The handler is picked by the same showScanButton flag as the text and the enabled state, so
    // the label always matches the action it triggers.
    val buttonOnClick = if (showScanButton) {
        onScanClicked
    } else {
        onContinueClicked
    }

    GalreroContentFrame(
        primaryBtnText = buttonTextId,
        primaryBtnIsEnabled = buttonEnabled,
        onPrimaryClicked = buttonOnClick,
        secondaryBtnText = R.string.bluetooth_device_cannot_find_product,
        onSecondaryClicked = onProductNotFound
    ) {
        // The caller's modifier is applied to this inner column, not to the surrounding frame.
        Column(
            modifier = modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(space = dimensionResource(id = R.dimen.margin_8)),
            horizontalAlignment = Alignment.Start
        ) {
            // Uppercasing with Locale.ROOT keeps the header's casing the same whatever language
            // the device uses.
            GalreroTextAndroid13BlueGray07LeftRegular(
                text = stringResource(id = R.string.bluetooth_devices).uppercase(Locale.ROOT),
                modifier = Modifier.fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(height = dimensionResource(id = R.dimen.margin_8)))
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Each row hands its model back through onItemSelected. Selection and connection
                // flags live in the models the caller passes in, so a row changes only when the
                // caller supplies an updated list.
                items(availableDevices) { item ->
                    ScanDeviceOptionListItem(
                        btDevice = item,
                        onListItemClick = onItemSelected,
                    )
                }
            }
            // The spinner is tied only to isSearchInProgress, so it also appears below an already
            // populated list.
            if (isSearchInProgress)
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                GalreroSpinner(
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
    }
}

/**
 * A device that is selected but not connected, with no search running, shows Continue in its
 * disabled state.
 */
@Preview(name = "Paired", showBackground = true)
@Composable
private fun ScanDeviceListOptionsPreview() {
    GalreroTheme {
        ScanDevicesContent(
                listOf(
                    ScanBtDeviceModel(
                        deviceName = "RHBX-0000",
                        macAddress = "011223003344",
                        isDeviceSelected = true,
                        isDeviceConnected = false,
                    )
                ),
            isSearchInProgress = false,
            onItemSelected = {},
            onProductNotFound = {},
            onScanClicked = {},
            onContinueClicked = {}
        )
    }
}

@Preview(name = "Searching", showBackground = true)
@Composable
private fun ScanDeviceListEmptySearchingPreview() {
    GalreroTheme {
        ScanDevicesContent(
                emptyList(),
            isSearchInProgress = true,
            onItemSelected = {},
            onProductNotFound = {},
            onScanClicked = {},
            onContinueClicked = {}
        )
    }
}

@Preview(name = "Not searching", showBackground = true)
@Composable
private fun ScanDeviceListEmptyNotSearchingPreview() {
    GalreroTheme {
        ScanDevicesContent(
                emptyList(),
            isSearchInProgress = false,
            onItemSelected = {},
            onProductNotFound = {},
            onScanClicked = {},
            onContinueClicked = {}
        )
    }
}

/**
 * A device is selected and connected, but the search is still running. Scan therefore stays on
 * screen, disabled, instead of Continue.
 */
@Preview(name = "Found devices, but still searching", showBackground = true)
@Composable
private fun ScanDeviceListFoundStillSearchingPreview() {
    GalreroTheme {
        ScanDevicesContent(
            listOf(
                ScanBtDeviceModel(
                    deviceName = "RHBX-0000",
                    macAddress = "011223003344",
                    isDeviceSelected = true,
                    isDeviceConnected = true,
                )
            ),
            isSearchInProgress = true,
            onItemSelected = {},
            onProductNotFound = {},
            onScanClicked = {},
            onContinueClicked = {}
        )
    }
}
