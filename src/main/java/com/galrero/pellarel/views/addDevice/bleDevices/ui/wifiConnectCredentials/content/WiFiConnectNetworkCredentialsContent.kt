/*
 * Renders a Wi-Fi credentials form whose state comes entirely from the caller. Both fields read
 * InputWrapper values, and the frame's single button calls onConnectClicked. While
 * isConnectionInProgress is true, a centered spinner appears, both fields become read-only and the
 * button is disabled, so the caller must clear that flag to allow editing again.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectCredentials.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Devices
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
    modifier: Modifier = Modifier,
) {
    // The button needs a non-blank name, a non-blank password and no running connection; a
    // password of "   " keeps it disabled because isNotBlank ignores whitespace.
    val connectButtonEnabled =
        !isConnectionInProgress
                && networkNameInput.value.isNotBlank()
                && passwordInput.value.isNotBlank()

    GalreroContentFrame(
        modifier = modifier,
        buttonText = stringResource(R.string.local_connect),
        buttonEnabled = connectButtonEnabled,
        onButtonClicked = onConnectClicked,
    ) {
        // The spinner is added only while connecting, inside a full-size Box so that
        // Alignment.Center places it in the middle of the frame content.
        if (isConnectionInProgress) {
            Box(modifier = Modifier.fillMaxSize()) {
                GalreroSpinner(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_16)),
            horizontalAlignment = Alignment.Start
        ) {

            GalreroTextField(
                label = stringResource(R.string.network_name),
                inputWrapper = networkNameInput,
                hasFocus = true,
                editable = !isConnectionInProgress && editableNetwork,
            )

            GalreroPasswordTextField(
                label = stringResource(R.string.password),
                inputWrapper = passwordInput,
                modifier = Modifier.fillMaxWidth(),
                imeAction = ImeAction.Done,
                editable = !isConnectionInProgress
            )
        }
    }
}

@Preview(showSystemUi = true, device = Devices.TABLET)
@Composable
fun ConnectNetworkPreview() {
    GalreroTheme {
        // The name field is focused and flagged with an error, and connecting is off, so with both
        // values non-blank the button shows as enabled.
        WiFiConnectNetworkCredentialsContent(
            networkNameInput = InputWrapper("Work.222", hasFocus = true, error = true),
            passwordInput = InputWrapper("Work.222", hasFocus = false),
            editableNetwork = true,
            isConnectionInProgress = false,
            onConnectClicked = {},
            modifier = Modifier.padding(dimensionResource(R.dimen.margin_32))
        )
    }
}
