/*
 * Shows a confirmation screen with a heading, a fixed device image and the given device name,
 * framed by two action buttons. The composable holds no state: the caller supplies the name and
 * both click handlers, which go straight to the frame's primary and secondary buttons. Whatever
 * happens after either button is pressed is decided by the caller. A private preview wraps the
 * screen in the app theme with empty handlers.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectSuccess.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid16BlueGray09Regular
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid26BlueGray09
import com.galrero.pellarel.views.compose.theme.GalreroTheme

/**
 * The passed modifier is applied only to the outer frame, not to the inner columns.
 */
@Composable
fun WiFiConnectSuccessContent(
    deviceName: String,
    onCustomizeClicked: () -> Unit,
    onDoneClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
        // The primary button uses the R.string.done label and calls onDoneClicked. The secondary
        // button is turned on by hasSecondaryButton and calls onCustomizeClicked, so swapping the
        // two lambdas would swap the actions.
        GalreroContentFrame(
            modifier = modifier,
            primaryTitle = stringResource(id = R.string.done),
            onPrimaryClicked = onDoneClicked,
            secondaryTitle = stringResource(R.string.customization_label),
            onSecondaryClicked = onCustomizeClicked,
            hasSecondaryButton = true
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Fixed gaps from dimension resources, above and below the heading, set the
                // vertical rhythm of the screen.
                Spacer(Modifier.height(dimensionResource(R.dimen._40sdp)))
                GalreroTextAndroid26BlueGray09(
                    text = stringResource(R.string.connection_successful),
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(Modifier.height(dimensionResource(R.dimen._48sdp)))
                // Takes the remaining space and separates the image and the name by margin_16.
                // Each child centres itself with align, which overrides the column's Start
                // alignment.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_16)),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The image is the same mipmap whatever deviceName holds.
                    Image(
                        painter = painterResource(id = R.mipmap.ic_device_water_heater),
                        contentDescription = stringResource(R.string.default_content_description),
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                    GalreroTextAndroid16BlueGray09Regular(
                        text = deviceName,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                }
            }
        }
}

/**
 * Tooling preview that renders the screen inside GalreroTheme.
 */
@Composable
@Preview
private fun ConnectSuccessPreview() {
    GalreroTheme {
        WiFiConnectSuccessContent(
            "",
            onCustomizeClicked = {},
            onDoneClicked = {}
        )
    }
}
