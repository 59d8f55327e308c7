/*
 * Shows a form for a Wi-Fi network name and password, with a primary connect button, and a centred
 * spinner while a connection is in progress. Field values come from the two InputWrapper
 * arguments. The enabled state of the button and of both fields is derived from those values and
 * from the two flags, and a button press is handed to onConnectClicked.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import com.galrero.pellarel.R
import com.galrero.pellarel.views.common.InputWrapper
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.component.GalreroPasswordTextField
import com.galrero.pellarel.views.compose.component.GalreroSpinner
import com.galrero.pellarel.views.compose.component.GalreroTextField
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun WiFiConnectNetworkCredentialsContent(
    networkNameInput: InputWrapper,
    passwordInput: InputWrapper,
    editableNetwork: Boolean,
    isConnectionInProgress: Boolean,
    onConnectClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // True only when no connection is in progress and both values are non-blank; e.g. name "Home"
    // with password "   " gives false.
    val enabled = !isConnectionInProgress && when (isConnectionInProgress) {
        true -> false
        false -> networkNameInput.value.isNotBlank() && passwordInput.value.isNotBlank()
    }

    // The frame owns the primary button, so `enabled` and the click callback are passed to it
    // rather than drawn here.
    GalreroContentFrame(
        modifier = modifier,
        primaryBtnText = R.string.local_connect,
        primaryBtnIsEnabled = enabled,
        onPrimaryClicked = onConnectClicked
    ) {

        // The full-size Box exists only to centre the spinner, and the fields below stay on screen
        // but disabled.
        if (isConnectionInProgress) {
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                GalreroSpinner(
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_16))
        ) {
            // Editable only when editableNetwork is true and nothing is connecting.
            GalreroTextField(
                label = stringResource(id = R.string.network_name),
                inputWrapper = networkNameInput,
                singleLine = true,
                enabled = !isConnectionInProgress && editableNetwork
            )

            // Ignores editableNetwork, so the password can be typed even when the network name is
            // locked.
            GalreroPasswordTextField(
                label = stringResource(id = R.string.password),
                inputWrapper = passwordInput,
                enabled = !isConnectionInProgress,
                modifier = Modifier.fillMaxWidth(),
                imeAction = ImeAction.Done
            )
        }
    }
}

/**
 * Both inputs are empty, so the preview renders the connect button disabled.
 */
@Composable
@Preview
fun ConnectNetworkPreview() {
    GalreroTheme {
        Surface {
            WiFiConnectNetworkCredentialsContent(
                networkNameInput = InputWrapper(""),
                passwordInput = InputWrapper(""),
                editableNetwork = false,
                isConnectionInProgress = false,
                onConnectClicked = {})
        }
    }
}
