/*
 * Shows the Wi-Fi networks a device can join inside a stepped list frame, lets the user pick one
 * and start provisioning, then covers the list with a dimmed overlay that reports progress from
 * uiState.connectionStatus. The chosen network, the details-dialog flag and the connecting flag
 * are local remembered state. Continue either hands an open network straight to onContinueClicked
 * or opens NetworkDetailsDialog, whose onConnect starts the same path. When the status reaches
 * DEVICE_SEARCH_COMPLETED or FAILED, a keyed effect waits SHOW_STATUS_DELAY and then calls
 * onConnected or onConnectFailed.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.bluetooth.BleSecurityType
import com.galrero.pellarel.data.models.wifi.WifiSecurityType
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState
import com.galrero.pellarel.views.addDevice_new.ConnectionStatus
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel
import com.galrero.pellarel.views.compose.component.GalreroListFrame
import com.galrero.pellarel.views.compose.component.GalreroSpinner
import com.galrero.pellarel.views.compose.text.GalreroTitleMedium
import com.galrero.pellarel.views.compose.theme.GalreroTheme
import kotlinx.coroutines.delay

/**
 * Milliseconds that the final success or failure message stays on screen before the matching
 * callback runs, so 2000 means two seconds.
 */
private const val SHOW_STATUS_DELAY = 2000L

@Composable
fun HomeNetworkListScreen(
    provisioningType: String,
    uiState: AddDeviceUiState,
    networkList: List<WiFiNetworkModel>,
    onContinueClicked: (WiFiNetworkModel) -> Unit,
    onCannotFindNetworkClicked: () -> Unit,
    onConnected: () -> Unit,
    onConnectFailed: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // "!INVALID_SSID" marks that no network has been picked yet
    var selectedNetwork: WiFiNetworkModel by remember {
        // The placeholder uses open security, so isOpenNetwork is true before any pick, but
        // Continue stays disabled through isNetworkSelected, so that direct-connect path cannot
        // run with the placeholder.
        mutableStateOf(
            WiFiNetworkModel(
                networkName = "!INVALID_SSID",
                secType = WifiSecurityType.OPEN.secType
            )
        )
    }
    // Continue is enabled only when this is true, so a scanned entry whose name equals the
    // placeholder text would also count as unselected.
    val isNetworkSelected = selectedNetwork.networkName != "!INVALID_SSID"
    val isNetworkNameBlank = selectedNetwork.networkName.isBlank()
    // Decides what Continue does: open networks skip the credentials dialog.
    val isOpenNetwork = selectedNetwork.secType == WifiSecurityType.OPEN.secType
    // Controls whether NetworkDetailsDialog is composed; it is set only by Continue on a secured
    // network and cleared by either dialog callback.
    var isDetailsShowing by remember { mutableStateOf(false) }
    // Once set to true, nothing in this function sets it back to false, so the connecting overlay
    // stays for as long as this composable keeps its remembered state.
    var isDeviceConnecting by remember { mutableStateOf(false) }

    if (isDetailsShowing) {
        // The dialog receives the current selection, and onConnect forwards the model the dialog
        // returns, which may differ from selectedNetwork. The dialog is hidden and the overlay
        // raised before the caller is notified.
        NetworkDetailsDialog(
            provisioningType = provisioningType,
            networkModel = selectedNetwork,
            onDismiss = { isDetailsShowing = false },
            onConnect = { model ->
                isDetailsShowing = false
                isDeviceConnecting = true
                onContinueClicked(model)
            }
        )
    }

    BackHandler(false, onBack)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Action button 1 is Continue and button 2 is the "cannot find my network" escape. The
        // stepper titles and current step come straight from uiState.
        GalreroListFrame(
            title = R.string.network,
            isActionButton1Enabled = isNetworkSelected,
            actionButton1Text = R.string.continue_capital,
            actionButton1Click = {
                if (isOpenNetwork) {
                    // The overlay flag is raised before the callback, so the progress scrim
                    // appears without waiting for the caller to set connectionInProgress.
                    isDeviceConnecting = true
                    onContinueClicked(selectedNetwork)
                } else {
                    // Secured networks go through the details dialog first; connecting starts only
                    // from its onConnect.
                    isDetailsShowing = true
                }
            },
            actionButton2Text = R.string.cannot_find_my_network,
            actionButton2Click = onCannotFindNetworkClicked,
            subtitleText = R.string.connect_router_description,
            stepperTitles = uiState.stepperTitles,
            currentStep = uiState.currentStep
        ) {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // Rows are built by index. The highlight uses ==, so every entry equal to
                // selectedNetwork shows as selected, and a tap replaces the selection with that
                // row's model.
                items(count = networkList.size) {
                    val networkModel = networkList[it]
                    WiFiNetworkSelectionListItem(
                        network = networkModel,
                        onNetworkSelected = { selectedNetwork = it },
                        selected = selectedNetwork == networkModel
                    )
                }
            }
            // While a scan runs, a spinner is centred over the whole content area, drawn after the
            // list so it sits above it.
            if (uiState.searchInProgress) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    GalreroSpinner(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
        // A connection started elsewhere also raises the overlay. Because the flag only ever
        // becomes true, the overlay remains after connectionInProgress later turns false.
        if (uiState.connectionInProgress) {
            isDeviceConnecting = true
        }

        if (isDeviceConnecting) {
            val isDarkTheme = isSystemInDarkTheme()
            Surface(
                color = MaterialTheme.colorScheme.scrim.copy(alpha = 0.6f)
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // CLOUD_CONNECTING and CLOUD_CONNECTED share one message. Every status not
                    // listed, including NOT_CONNECTED, falls through to setting_up_connection.
                    val statusText = when (uiState.connectionStatus) {
                        ConnectionStatus.PELLAREL_CONNECTED -> R.string.reading_device_data
                        ConnectionStatus.CONFIGURING -> R.string.writing_device_configuration
                        ConnectionStatus.WLAN_CONNECTING -> R.string.waiting_for_wifi_connection
                        ConnectionStatus.CLOUD_CONNECTING,
                        ConnectionStatus.CLOUD_CONNECTED -> R.string.waiting_for_cloud_connection

                        ConnectionStatus.DEVICE_SEARCH_COMPLETED -> R.string.you_are_connected
                        ConnectionStatus.FAILED -> R.string.connection_failed
                        else -> R.string.setting_up_connection
                    }
                    // Text on the scrim uses onSurface in dark theme and inverseOnSurface in light
                    // theme.
                    val textColor = if (isDarkTheme) {
                        MaterialTheme.colorScheme.onSurface
                    } else {
                        MaterialTheme.colorScheme.inverseOnSurface
                    }
                    // Success shows a 72dp icon, failure a 48dp icon, and every other status a
                    // 48dp spinner coloured by theme.
                    when (uiState.connectionStatus) {
                        ConnectionStatus.DEVICE_SEARCH_COMPLETED -> {
                            // Keyed on the status, so this starts once when the status becomes
                            // DEVICE_SEARCH_COMPLETED. If the status changes or this branch leaves
                            // composition before the 2000 ms pass, the coroutine is cancelled and
                            // onConnected is not called.
                            LaunchedEffect(uiState.connectionStatus) {
                                delay(SHOW_STATUS_DELAY) // display text for a brief moment before continuing
                                onConnected()
                            }
                            Image(
                                painter = painterResource(R.drawable.ic_status_success),
                                contentDescription = null,
                                modifier = Modifier.size(72.dp)
                            )
                        }

                        ConnectionStatus.FAILED -> {
                            // Same timing as the success branch: onConnectFailed runs only if
                            // FAILED stays the status for the full delay while this overlay is
                            // showing.
                            LaunchedEffect(uiState.connectionStatus) {
                                delay(SHOW_STATUS_DELAY) // display text for a brief moment before continuing
                                onConnectFailed()
                            }
                            Image(
                                painter = painterResource(R.drawable.ic_status_failure),
                                contentDescription = null,
                                modifier = Modifier.size(48.dp)
                            )
                        }

                        else -> GalreroSpinner(
                            modifier = Modifier.size(48.dp),
                            color = if (isDarkTheme) {
                                MaterialTheme.colorScheme.primary
                            } else MaterialTheme.colorScheme.inverseOnSurface
                        )
                    }
                    GalreroTitleMedium(
                        text = stringResource(statusText),
                        color = textColor
                    )
                }
            }
        }

        // Drawn whenever the status is FAILED, whatever the connecting flag says. Inside the Box
        // it comes after the connecting overlay, so when both are present this one sits on top.
        if (uiState.connectionStatus == ConnectionStatus.FAILED) {
            uiState.searchInProgress = false
            Surface(
                color = MaterialTheme.colorScheme.scrim.copy(alpha = 0.6f)
            ) {
                val isDarkTheme = isSystemInDarkTheme()
                val textColor = if (isDarkTheme) {
                    MaterialTheme.colorScheme.onSurface
                } else {
                    MaterialTheme.colorScheme.inverseOnSurface
                }
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This is keyed on the status like the other effects. It is only composed when
                    // the connecting overlay is not showing, since that overlay schedules its own
                    // call after SHOW_STATUS_DELAY.
                    if (!isDeviceConnecting) {
                        LaunchedEffect(uiState.connectionStatus) {
                            delay(SHOW_STATUS_DELAY) // display text for a brief moment before continuing
                            onConnectFailed()
                        }
                    }
                    Image(
                        painter = painterResource(R.drawable.ic_status_failure),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp)
                    )
                    GalreroTitleMedium(
                        text = stringResource(R.string.connection_failed),
                        color = textColor
                    )
                }
            }
        }
    }
}

/**
 * Sample rows for previews cover strong to weak RSSI, secured and open entries, and one entry with
 * an empty name.
 */
private val prevNetList = listOf(
    WiFiNetworkModel(
        networkName = "Secure Home Network",
        secType = BleSecurityType.WPA2_MIXED.secType,
        rssi = -30
    ),
    WiFiNetworkModel(
        networkName = "Open Home Network",
        secType = WifiSecurityType.OPEN.secType,
        rssi = -70
    ),
    WiFiNetworkModel(
        networkName = "Selected Home Network",
        secType = BleSecurityType.WPA2_MIXED.secType,
        rssi = -90
    ),
    WiFiNetworkModel(
        networkName = "",
        secType = WifiSecurityType.OPEN.secType
    )
)

@Preview
@Composable
private fun LoadingHomeNetworksPreview() = GalreroTheme {
    // An empty list with default state shows only the frame, with Continue disabled since nothing
    // can be selected.
    HomeNetworkListScreen(
        provisioningType = "SmartHybrid",
        uiState = AddDeviceUiState.default(),
        networkList = listOf(),
        onContinueClicked = {},
        onCannotFindNetworkClicked = {},
        onConnected = {},
        onConnectFailed = {},
        onBack = {}
    )
}

@Preview
@Composable
private fun HomeNetworkListPreview() = GalreroTheme {
    HomeNetworkListScreen(
        provisioningType = "SmartHybrid",
        uiState = AddDeviceUiState.default(),
        networkList = prevNetList,
        onContinueClicked = {},
        onCannotFindNetworkClicked = {},
        onConnected = {},
        onConnectFailed = {},
        onBack = {}
    )
}

@Preview
@Composable
private fun DeviceConnectingPreview() = GalreroTheme {
    HomeNetworkListScreen(
        provisioningType = "SmartHybrid",
        uiState = AddDeviceUiState.default().apply {
            connectionInProgress = true
            connectionStatus = ConnectionStatus.NOT_CONNECTED
        },
        networkList = prevNetList,
        onContinueClicked = {},
        onCannotFindNetworkClicked = {},
        onConnected = {},
        onConnectFailed = {},
        onBack = {}
    )
}

@Preview
@Composable
private fun DeviceConnectedPreview() = GalreroTheme {
    HomeNetworkListScreen(
        provisioningType = "SmartHybrid",
        uiState = AddDeviceUiState.default().apply {
            // With connectionInProgress false and no Continue click, isDeviceConnecting stays
            // false. The success branch sits inside the connecting overlay, so this renders the
            // list alone.
            connectionInProgress = false
            connectionStatus = ConnectionStatus.DEVICE_SEARCH_COMPLETED
        },
        networkList = prevNetList,
        onContinueClicked = {},
        onCannotFindNetworkClicked = {},
        onConnected = {},
        onConnectFailed = {},
        onBack = {}
    )
}

@Preview
@Composable
private fun DeviceFailedToConnectPreview() = GalreroTheme {
    HomeNetworkListScreen(
        provisioningType = "SmartHybrid",
        uiState = AddDeviceUiState.default().apply {
            // The failure block at the end of the Box draws regardless of the connecting flag, and
            // since the flag is false here, its own delayed onConnectFailed effect is composed.
            connectionInProgress = false
            connectionStatus = ConnectionStatus.FAILED
        },
        networkList = prevNetList,
        onContinueClicked = {},
        onCannotFindNetworkClicked = {},
        onConnected = {},
        onConnectFailed = {},
        onBack = {}
    )
}
