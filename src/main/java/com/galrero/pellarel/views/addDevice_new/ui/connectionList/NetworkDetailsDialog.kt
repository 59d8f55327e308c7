/*
 * Shows a dialog that collects credentials for a chosen Wi-Fi network and returns an updated copy
 * of the network model. The provisioning type string picks which security-type table decides
 * whether the network is an enterprise one. That flag drives the title, whether a username field
 * appears and what the Connect button needs before it enables. Nothing is reported until Connect
 * or a dismissal calls the caller's callbacks.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.bluetooth.BleSecurityType
import com.galrero.pellarel.data.models.wifi.WifiSecurityType
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel
import com.galrero.pellarel.views.common.InputWrapper
import com.galrero.pellarel.views.compose.component.GalreroPasswordTextField
import com.galrero.pellarel.views.compose.component.GalreroTextField
import com.galrero.pellarel.views.compose.text.GalreroTextButtonText
import com.galrero.pellarel.views.compose.text.GalreroSubtitle
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun NetworkDetailsDialog(
    provisioningType: String,
    networkModel: WiFiNetworkModel,
    onDismiss: () -> Unit,
    onConnect: (WiFiNetworkModel) -> Unit,
    modifier: Modifier = Modifier.Companion,
) {

    // Remembered so typed text survives recomposition; both start empty, which keeps Connect
    // disabled on first show.
    val password = remember { InputWrapper("") }
    val username = remember { InputWrapper("") }

    // Only the exact string "BLE" uses the Bluetooth codes; any other value, including another
    // casing, falls back to the Wi-Fi table. For example, BLE with WPA2_ENTERPRISE gives true,
    // while BLE with WPA2 gives false.
    val isUsernamePasswordRequired = if (provisioningType == "BLE") {
        networkModel.secType == BleSecurityType.WPA2_ENTERPRISE.secType
                || networkModel.secType == BleSecurityType.WPA_ENTERPRISE.secType
    } else {
        networkModel.secType == WifiSecurityType.WPA2_ENTERPRISE.secType
                || networkModel.secType == WifiSecurityType.WPA_ENTERPRISE.secType
    }

    // Whitespace-only input counts as blank, so Connect stays off until every shown field has a
    // visible character.
    val enableConnectButton = if (isUsernamePasswordRequired) {
        password.value.isNotBlank() && username.value.isNotBlank()
    } else {
        password.value.isNotBlank()
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    onConnect(
                        networkModel.copy(
                            username = username.value,
                            password = password.value
                        )
                    )
                },
                enabled = enableConnectButton,
            ) {
                GalreroTextButtonText("CONNECT")
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(
                onClick = onDismiss,
            ) {
                GalreroTextButtonText("CANCEL")
            }
        },
        title = {

            val title = stringResource(
                id = if (isUsernamePasswordRequired)
                    R.string.enter_user_pass_for_network
                else
                    R.string.enter_password_for_network,
                networkModel.networkName
            )

            GalreroSubtitle(title)

        },
        text = {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The username field is added only for enterprise networks, so the password field
                // is always present and always last.
                if (isUsernamePasswordRequired) {
                    GalreroTextField(
                        stringResource(R.string.store_ssid_user_name),
                        username
                    )
                }
                GalreroPasswordTextField(
                    stringResource(R.string.password),
                    password
                )
            }
        },
    )
}

@Preview(
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun UsernameAndPasswordPreview() {
    GalreroTheme {
        // WPA2_ENTERPRISE under BLE renders the username field and the combined title.
        NetworkDetailsDialog(
            provisioningType = "BLE",
            networkModel = WiFiNetworkModel(
                networkName = "HomeNetwork",
                secType = BleSecurityType.WPA2_ENTERPRISE.secType,
                rssi = -50
            ),
            onDismiss = {},
            onConnect = {}
        )
    }
}

@Preview(
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun PasswordOnlyPreview() {
    GalreroTheme {
        // Plain WPA2 under BLE renders the password-only layout.
        NetworkDetailsDialog(
            provisioningType = "BLE",
            networkModel = WiFiNetworkModel(
                networkName = "HomeNetwork",
                secType = BleSecurityType.WPA2.secType,
                rssi = -50
            ),
            onDismiss = {},
            onConnect = {}
        )
    }
}
