/*
 * Renders the device-setup form where the user enters a network name, picks a security type and,
 * when that type needs them, a user name and password, then passes them on as a WiFiNetworkModel.
 * The selected product type's provisioning_type picks one of two option lists: BleSecurityType
 * when it equals "BLE", otherwise WifiSecurityType. Each list keeps its own remembered selection,
 * while the three InputWrapper holders are shared by both lists. A canConnect flag, worked out
 * from the active selection and the filled fields, enables the primary button. That button's
 * lambda reads the current values at click time and takes secType from whichever enum is active.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.bluetooth.BleSecurityType
import com.galrero.pellarel.data.models.wifi.WifiSecurityType
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel
import com.galrero.pellarel.views.common.InputWrapper
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.component.GalreroPasswordTextField
import com.galrero.pellarel.views.compose.component.GalreroRadioButtonListItem
import com.galrero.pellarel.views.compose.component.GalreroTextField
import com.galrero.pellarel.views.compose.text.GalreroBodyText
import com.galrero.pellarel.views.compose.text.GalreroBodyTextSmall
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun NetworkDetailsScreen(
    uiState: AddDeviceUiState,
    onConnectClicked: (WiFiNetworkModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts on WEP, so the password field shows on first display. remember keeps the choice
    // across recompositions but not once this composable leaves the composition, for example on a
    // configuration change.
    val wifiSecurityType = remember { mutableStateOf(WifiSecurityType.WEP) }

    // Kept apart from the Wi-Fi selection because the two enums have different members. Switching
    // product type does not reset either one.
    val bleSecurityType = remember { mutableStateOf(BleSecurityType.WEP) }

    // Each holder is created once and kept by remember, so the same instance is shared by the text
    // fields, canConnect and the click lambda.
    val networkName = remember { InputWrapper() }
    val password = remember { InputWrapper() }
    val userName = remember { InputWrapper() }
    val scrollState = rememberScrollState()

    // Connecting is allowed only once the fields required by the chosen security type are filled
    val canConnect = if (uiState.selectedProductType?.provisioning_type.equals("BLE")) {
        // Used as an expression, this when must cover every BleSecurityType constant, so a new
        // constant will not compile until it is placed in a group here. Example: WPA2 with name
        // "Home" and a password of "   " gives false, because isNotBlank treats whitespace-only
        // input as empty.
        when (bleSecurityType.value) {
            BleSecurityType.OPEN -> networkName.value.isNotBlank()

            BleSecurityType.WEP,
            BleSecurityType.WPA,
            BleSecurityType.WPA2,
            BleSecurityType.WPA2_MIXED,
            BleSecurityType.WPA3_TRANSITION,
            BleSecurityType.WPA3_PERSONAL -> networkName.value.isNotBlank() && password.value.isNotBlank()

            // Enterprise types need all three fields, which matches the extra user-name field
            // shown only for these two types further down.
            BleSecurityType.WPA_ENTERPRISE,
            BleSecurityType.WPA2_ENTERPRISE ->
                networkName.value.isNotBlank() && userName.value.isNotBlank() && password.value.isNotBlank()
        }
    } else {
        // Also taken when selectedProductType or its provisioning_type is null, because the safe
        // call then yields null and the comparison with "BLE" is false.
        when (wifiSecurityType.value) {
            WifiSecurityType.OPEN -> networkName.value.isNotBlank()

            WifiSecurityType.WEP,
            WifiSecurityType.WPA,
            WifiSecurityType.WPA2,
            WifiSecurityType.WPA3 -> networkName.value.isNotBlank() && password.value.isNotBlank()

            // Same rule as the BLE enterprise group. The Wi-Fi enum has no WPA2_MIXED or WPA3
            // variants, only a single WPA3.
            WifiSecurityType.WPA_ENTERPRISE,
            WifiSecurityType.WPA2_ENTERPRISE ->
                networkName.value.isNotBlank() && userName.value.isNotBlank() && password.value.isNotBlank()
        }
    }

    // The frame draws the stepper from uiState and the primary button, which stays disabled until
    // canConnect is true.
    GalreroContentFrame(
        modifier = modifier,
        primaryBtnText = R.string.local_connect,
        primaryBtnIsEnabled = canConnect,
        onPrimaryClicked = remember(
            onConnectClicked, networkName, uiState, userName, password
        ) {
            {
                // The security states are not remember keys, but the lambda reads their .value
                // when clicked, so the current selection is always sent. User name and password
                // are sent as they stand, so text typed before switching to a type that hides
                // those fields is still included.
                onConnectClicked(
                    WiFiNetworkModel(
                        networkName = networkName.value,
                        secType = if (uiState.selectedProductType?.provisioning_type.equals(
                                "BLE"
                            )
                        ) bleSecurityType.value.secType else wifiSecurityType.value.secType,
                        username = userName.value,
                        password = password.value
                    )
                )
            }
        },
        stepperTitles = uiState.stepperTitles,
        currentStep = uiState.currentStep
    ) {
        // Scrolls so the longest case, with nine options plus the user-name and password fields,
        // still fits on small screens.
        Column(
            modifier = modifier.verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_6)),
            horizontalAlignment = Alignment.Start
        ) {
            // Read from composition locals inside the content so the network-name field's keyboard
            // action can move focus and close the keyboard.
            val focusManager = LocalFocusManager.current
            // Nullable when no software keyboard controller is available, hence the safe call
            // below.
            val keyboardController = LocalSoftwareKeyboardController.current
            GalreroBodyTextSmall(
                text = stringResource(
                    R.string.enter_network_prompt
                ),
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.margin_12)),
                textAlign = TextAlign.Justify
            )
            // Every IME action, not only Next, moves focus to the next control and hides the
            // keyboard.
            GalreroTextField(
                label = stringResource(R.string.network_name),
                inputWrapper = networkName,
                enabled = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onAny = {
                        focusManager.moveFocus(FocusDirection.Down)
                        keyboardController?.hide()
                    }
                )
            )

            GalreroBodyTextSmall(
                text = stringResource(R.string.select_network_security_type),
                modifier = Modifier.padding(top = dimensionResource(R.dimen.margin_12)),
            )

            // Holds the radio options and the conditional credential fields. Their visibility
            // follows the same rules canConnect checks, so a required field is always on screen.
            Column(modifier = modifier
                .fillMaxSize()
                .padding(vertical = dimensionResource(R.dimen.margin_2))
            ) {
                // Repeats the provisioning-type test from canConnect. Both must stay in step, or
                // the visible list and the enable rule would refer to different enums.
                if (uiState.selectedProductType?.provisioning_type.equals("BLE")) {
                    // Each option writes its own constant into the BLE state. Because selected
                    // compares against that single value, exactly one option appears selected.
                    SimpleRadioButton(
                        label = BleSecurityType.OPEN.title,
                        selected = bleSecurityType.value == BleSecurityType.OPEN,
                        onClick = { bleSecurityType.value = BleSecurityType.OPEN },
                    )

                    SimpleRadioButton(
                        label = BleSecurityType.WEP.title,
                        selected = bleSecurityType.value == BleSecurityType.WEP,
                        onClick = { bleSecurityType.value = BleSecurityType.WEP },
                    )

                    SimpleRadioButton(
                        label = BleSecurityType.WPA.title,
                        selected = bleSecurityType.value == BleSecurityType.WPA,
                        onClick = { bleSecurityType.value = BleSecurityType.WPA },
                    )

                    SimpleRadioButton(
                        label = BleSecurityType.WPA2.title,
                        selected = bleSecurityType.value == BleSecurityType.WPA2,
                        onClick = { bleSecurityType.value = BleSecurityType.WPA2 },
                    )

                    SimpleRadioButton(
                        label = BleSecurityType.WPA2_MIXED.title,
                        selected = bleSecurityType.value == BleSecurityType.WPA2_MIXED,
                        onClick = { bleSecurityType.value = BleSecurityType.WPA2_MIXED },
                    )
                    SimpleRadioButton(
                        label = BleSecurityType.WPA3_TRANSITION.title,
                        selected = bleSecurityType.value == BleSecurityType.WPA3_TRANSITION,
                        onClick = { bleSecurityType.value = BleSecurityType.WPA3_TRANSITION },
                    )
                    SimpleRadioButton(
                        label = BleSecurityType.WPA3_PERSONAL.title,
                        selected = bleSecurityType.value == BleSecurityType.WPA3_PERSONAL,
                        onClick = { bleSecurityType.value = BleSecurityType.WPA3_PERSONAL },
                    )
                    SimpleRadioButton(
                        label = BleSecurityType.WPA_ENTERPRISE.title,
                        selected = bleSecurityType.value == BleSecurityType.WPA_ENTERPRISE,
                        onClick = { bleSecurityType.value = BleSecurityType.WPA_ENTERPRISE },
                    )
                    SimpleRadioButton(
                        label = BleSecurityType.WPA2_ENTERPRISE.title,
                        selected = bleSecurityType.value == BleSecurityType.WPA2_ENTERPRISE,
                        onClick = { bleSecurityType.value = BleSecurityType.WPA2_ENTERPRISE },
                    )


                    // Shown only for the two enterprise types, which are also the only types whose
                    // canConnect rule needs a user name.
                    if (bleSecurityType.value == BleSecurityType.WPA_ENTERPRISE || bleSecurityType.value == BleSecurityType.WPA2_ENTERPRISE) {
                        GalreroTextField(
                            label = stringResource(R.string.store_ssid_user_name),
                            inputWrapper = userName,
                            enabled = true
                        )
                    }
                    // Every BLE type except OPEN needs a password. ImeAction.Done marks it as the
                    // last input.
                    if (bleSecurityType.value != BleSecurityType.OPEN) {
                        GalreroPasswordTextField(
                            label = stringResource(R.string.password),
                            inputWrapper = password,
                            modifier = Modifier.fillMaxWidth(),
                            imeAction = ImeAction.Done
                        )
                    }
                } else {
                    // Mirrors the BLE list but writes to the Wi-Fi state and offers the
                    // WifiSecurityType constants.
                    SimpleRadioButton(
                        label = WifiSecurityType.OPEN.title,
                        selected = wifiSecurityType.value == WifiSecurityType.OPEN,
                        onClick = { wifiSecurityType.value = WifiSecurityType.OPEN },
                    )

                    SimpleRadioButton(
                        label = WifiSecurityType.WEP.title,
                        selected = wifiSecurityType.value == WifiSecurityType.WEP,
                        onClick = { wifiSecurityType.value = WifiSecurityType.WEP },
                    )

                    SimpleRadioButton(
                        label = WifiSecurityType.WPA.title,
                        selected = wifiSecurityType.value == WifiSecurityType.WPA,
                        onClick = { wifiSecurityType.value = WifiSecurityType.WPA },
                    )

                    SimpleRadioButton(
                        label = WifiSecurityType.WPA2.title,
                        selected = wifiSecurityType.value == WifiSecurityType.WPA2,
                        onClick = { wifiSecurityType.value = WifiSecurityType.WPA2 },
                    )

                    SimpleRadioButton(
                        label = WifiSecurityType.WPA3.title,
                        selected = wifiSecurityType.value == WifiSecurityType.WPA3,
                        onClick = { wifiSecurityType.value = WifiSecurityType.WPA3 },
                    )
                    SimpleRadioButton(
                        label = WifiSecurityType.WPA_ENTERPRISE.title,
                        selected = wifiSecurityType.value == WifiSecurityType.WPA_ENTERPRISE,
                        onClick = { wifiSecurityType.value = WifiSecurityType.WPA_ENTERPRISE },
                    )

                    SimpleRadioButton(
                        label = WifiSecurityType.WPA2_ENTERPRISE.title,
                        selected = wifiSecurityType.value == WifiSecurityType.WPA2_ENTERPRISE,
                        onClick = { wifiSecurityType.value = WifiSecurityType.WPA2_ENTERPRISE },
                    )


                    // Same enterprise-only condition as the BLE branch, checked against the Wi-Fi
                    // selection.
                    if (wifiSecurityType.value == WifiSecurityType.WPA_ENTERPRISE || wifiSecurityType.value == WifiSecurityType.WPA2_ENTERPRISE) {
                        GalreroTextField(
                            label = stringResource(R.string.store_ssid_user_name),
                            inputWrapper = userName,
                            enabled = true
                        )
                    }
                    // Hidden only for OPEN, matching the Wi-Fi canConnect rule where OPEN needs
                    // just the network name.
                    if (wifiSecurityType.value != WifiSecurityType.OPEN) {
                        GalreroPasswordTextField(
                            label = stringResource(R.string.password),
                            inputWrapper = password,
                            modifier = Modifier.fillMaxWidth(),
                            imeAction = ImeAction.Done
                        )
                    }
                }
            }
        }
    }
}

/**
 * Displays one security option as a radio list item. Selection state and the click handler come
 * from the caller, so this function keeps no state of its own.
 */
@Composable
private fun SimpleRadioButton(
    label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier
) {
    GalreroRadioButtonListItem(
        selected = selected,
        onClick = onClick,
        modifier = modifier
    ) {
        // Limited to one line so that every option row keeps the same height whatever the length
        // of the enum title.
        GalreroBodyText(
            text = label,
            modifier = Modifier.padding(4.dp),
            maxLines = 1
        )
    }
}


@Preview
@Composable
private fun ConnectNetworkPreview() {
    GalreroTheme {
    }
}
