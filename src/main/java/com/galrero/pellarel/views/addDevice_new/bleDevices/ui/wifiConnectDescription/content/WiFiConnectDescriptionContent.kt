/*
 * Draws the Wi-Fi readiness step of device setup inside the shared content frame, whose primary
 * continue button calls the caller's onContinueClicked. The body is a heading, a centred Wi-Fi
 * icon, a title and three message lines, all from string resources. A preview shows it in the app
 * theme with an empty callback.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid16BlueGray12Bold
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid16BlueGray12LeftRegular
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid26BlueGray09
import com.galrero.pellarel.views.compose.theme.GalreroTheme

/**
 * Shows content for Wi-Fi connection description for device setup.
 *
 * @param onContinueClicked what to do when the continue button is clicked
 * @param modifier a modifier
 */
@Composable
fun WiFiConnectDescriptionContent(
    onContinueClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The frame owns the button, and nothing here adds click handling, so the callback passed in
    // is the only response to continue.
    GalreroContentFrame(
        primaryBtnText = R.string.continue_capital,
        onPrimaryClicked = onContinueClicked
    ) {
        // The caller's modifier is used only on this outer column, with fillMaxSize chained after
        // it. The inner elements start from a fresh Modifier, so the caller's settings are not
        // repeated on them.
        Column(
            modifier = modifier
                .fillMaxSize()
        ) {
            // A top gap before the heading, sized by a dimension resource rather than a literal.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._40sdp)))

            GalreroTextAndroid26BlueGray09(
                text = stringResource(R.string.ensure_wifi_ready),
                modifier = Modifier.fillMaxWidth()
            )

            // Vertical padding separates the icon from the heading above and the title below, and
            // the icon is centred across the column.
            Image(
                painter = painterResource(id = R.drawable.ic_wifi),
                contentDescription = stringResource(R.string.default_content_description),
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen.margin_36))
                    .align(Alignment.CenterHorizontally)
            )

            // Only the title gets a centring modifier, so the messages keep the Column's default
            // start alignment.
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                GalreroTextAndroid16BlueGray12Bold(
                    text = stringResource(id = R.string.wifi_description_title),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                )

                // This is the only gap in the inner column, so the three messages below are
                // stacked with no spacing between them.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_16)))

                // message 1
                GalreroTextAndroid16BlueGray12LeftRegular(
                    text = stringResource(id = R.string.wifi_description_message_1)
                )

                // message 2
                GalreroTextAndroid16BlueGray12LeftRegular(
                    text = stringResource(id = R.string.wifi_description_message_2)
                )

                // message 3
                GalreroTextAndroid16BlueGray12LeftRegular(
                    text = stringResource(id = R.string.wifi_description_message_3)
                )
            }
        }
    }
}

@Preview(name = "WiFiConnectDescription_Preview", locale = "en")
@Composable
fun WiFiConnectionListPreview() {
    // The theme and Surface give the preview themed colours and a background, and the empty lambda
    // makes the continue button do nothing.
    GalreroTheme {
        Surface {
            WiFiConnectDescriptionContent(onContinueClicked = {})
        }
    }
}
