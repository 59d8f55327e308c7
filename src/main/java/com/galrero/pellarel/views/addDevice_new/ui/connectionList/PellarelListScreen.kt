/*
 * Builds the Compose screen that lists nearby networks for the add-device flow and lets the user
 * pick one. PellarelListScreen shows its content through ShowWithPermissions, with location, Wi-Fi
 * state and Bluetooth connect and scan permissions. Once they are granted and no scan has run yet,
 * it scans at once if the Bluetooth adapter is on, or asks the system to enable Bluetooth and
 * scans only on RESULT_OK. PellarelDeviceList keeps the chosen network in local state, highlights
 * the matching row and passes its name and MAC address up on Continue. Previews render the empty,
 * selected, searching, rescan and not-found states from a fixed sample list.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.wifi.WifiSecurityType
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel
import com.galrero.pellarel.views.compose.component.GalreroListFrame
import com.galrero.pellarel.views.compose.component.GalreroSpinner
import com.galrero.pellarel.views.compose.component.ShowWithPermissions
import com.galrero.pellarel.views.compose.text.GalreroBodyText
import com.galrero.pellarel.views.compose.text.GalreroTitleMedium
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun PellarelListScreen(
    uiState: AddDeviceUiState,
    networkList: List<WiFiNetworkModel>,
    onContinueClicked: (String?, String?) -> Unit,
    onScanClicked: () -> Unit = {}
) {
    val context = LocalContext.current
    // Remembered so the system service lookup runs once rather than on every recomposition; a null
    // manager or adapter leaves this null, which sends the permission callback to the
    // enable-Bluetooth branch.
    val bluetoothAdapter = remember {
        context.getSystemService(BluetoothManager::class.java)?.adapter
    }
    // Scan once the user has switched Bluetooth on
    val enableBluetoothLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onScanClicked()
        }
    }
    // The location-service message is passed as the reason alongside this set of permissions.
    val requestMultiplePermissionsState = rememberMultiplePermissionsState(permissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN
    ))

    ShowWithPermissions(
        permissionsState = requestMultiplePermissionsState,
        reason = R.string.message_enable_location_service,
        onPermissionsGranted = {
            if (!uiState.hasScannedForNetworks) {
                // Runs only while hasScannedForNetworks is false, so a state that has already
                // scanned, as in RescanWithResultsPreview, starts no scan here. An enabled adapter
                // leads straight to onScanClicked.
                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
                    onScanClicked()
                } else {
                    val enableBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    // The answer returns to enableBluetoothLauncher, so a refusal by the user
                    // leaves no scan started and the list stays as passed in.
                    enableBluetoothLauncher.launch(enableBluetoothIntent)
                }
            }
        }
    ) {
        // The list gets the same uiState, so its stepper, spinner and empty message follow the
        // caller's state.
        PellarelDeviceList(uiState, networkList, onContinueClicked)
    }
}

@Composable
internal fun PellarelDeviceList(
    uiState: AddDeviceUiState,
    networkList: List<WiFiNetworkModel>,
    onContinueClicked: (String?, String?) -> Unit
) {
    // Placeholder network meaning nothing has been selected yet
    var selectedNetwork by remember {
        mutableStateOf(WiFiNetworkModel("!INVALID_SSID", WifiSecurityType.OPEN.secType))
    }
    // The Continue button is enabled by comparing names with the sentinel, so a real network named
    // exactly "!INVALID_SSID" would also count as not selected.
    val isNetworkSelected = selectedNetwork.networkName != "!INVALID_SSID"
    // A null macAddress is replaced by an empty string, so the second callback argument is never
    // null even though its type allows it.
    GalreroListFrame(title = R.string.pellarel_devices,
        isActionButton1Enabled = isNetworkSelected,
        actionButton1Text = R.string.continue_capital,
        actionButton1Click = { onContinueClicked(selectedNetwork.networkName, selectedNetwork.macAddress ?: "") },
        currentStep = uiState.currentStep,
        stepperTitles = uiState.stepperTitles) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
        ) {
            items(
                networkList.size
            ) { index ->
                val networkInList = networkList[index]
                // Selection uses structural equality of the models, so two identical entries would
                // both show as selected. selectedNetwork is remembered without a key, so a new
                // networkList keeps the old choice and Continue stays enabled even if that network
                // is gone.
                WiFiNetworkSelectionListItem(
                    network = networkInList,
                    onNetworkSelected = { selectedWiFi ->
                        selectedNetwork = selectedWiFi
                    },
                    selected = selectedNetwork == networkInList
                )
            }
        }
        // The spinner takes precedence over the not-found message, so an empty list during a
        // search shows only the spinner, drawn over the full area below the list.
        if (uiState.searchInProgress) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                GalreroSpinner(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        } else if (networkList.isEmpty()) {
            // Limiting the box to 60% of the height centres the title and body text in the upper
            // part of the frame rather than the whole screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.6f),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally

                ) {
                    GalreroTitleMedium(text = stringResource(R.string.pellarel_not_found_title))
                    GalreroBodyText(
                        text = stringResource(R.string.pellarel_wifi_not_found),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun NoNetworkSelectedPreview() {
    GalreroTheme {
        PellarelListScreen(
            uiState = AddDeviceUiState(),
            networkList = previewNetworkList,
            onContinueClicked = { _, _ -> }
        )
    }
}

@Preview
@Composable
private fun NetworkSelectedPreview() {
    GalreroTheme {
        PellarelListScreen(
            uiState = AddDeviceUiState(),
            networkList = previewNetworkList.map {
                if (it.networkName == "Pellarel-001122334455") {
                    it
                } else {
                    it
                }
            },
            onContinueClicked = { _, _ -> }
        )
    }
}

@Preview
@Composable
private fun SearchInProgressPreview() {
    GalreroTheme {
        PellarelListScreen(
            uiState = AddDeviceUiState(searchInProgress = true),
            networkList = previewNetworkList,
            onContinueClicked = { _, _ -> }
        )
    }
}

@Preview
@Composable
private fun RescanWithResultsPreview() {
    GalreroTheme {
        PellarelListScreen(
            uiState = AddDeviceUiState().apply {
                // Marking the state as scanned keeps the permission callback from starting a scan,
                // so the preview shows only the supplied list.
                hasScannedForNetworks = true
            },
            networkList = buildList {
                // Two copies with the index appended, e.g. "Pellarel-001122334455" becomes "...0"
                // and "...1", giving six distinct entries.
                repeat(2) {
                    // Each pass appends its repeat index to every name.
                    addAll(previewNetworkList.map { wifi ->
                        wifi.copy(networkName = wifi.networkName + it)
                    })
                }
            },
            onContinueClicked = { _, _ -> }
        )
    }
}

@Preview
@Composable
private fun NoProductFoundPreview() {
    GalreroTheme {
        PellarelListScreen(
            uiState = AddDeviceUiState().apply {
                // An empty list here exercises the not-found branch of PellarelDeviceList.
                hasScannedForNetworks = true
            },
            networkList = emptyList(),
            onContinueClicked = { _, _ -> }
        )
    }
}

/**
 * Shared by the three previews that show a populated list; the names are distinct, so suffixing
 * them keeps them distinct too.
 */
private val previewNetworkList = listOf(
    WiFiNetworkModel("Pellarel-001122334455", WifiSecurityType.OPEN.secType, -30),
    WiFiNetworkModel("Pellarel-AABBCCDDEEFF", WifiSecurityType.OPEN.secType, -70),
    WiFiNetworkModel("Pellarel-66778899AABB", WifiSecurityType.OPEN.secType, -90),
)
