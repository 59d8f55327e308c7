/*
 * Builds the screen body that asks the user to get their Wi-Fi ready before continuing, placed
 * inside GalreroContentFrame, which supplies the button. The frame's button shows the continue
 * string and calls the caller's onContinueClicked. The content is a top-aligned column: a heading,
 * a centered Wi-Fi icon, then a centered title over three start-aligned message lines. The preview
 * renders this content with a no-op action.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectDescription.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid16BlueGray12Bold
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid16BlueGray12LeftRegular
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid26BlueGray09
import com.galrero.pellarel.views.compose.theme.GalreroTheme

/**
 * The caller's modifier is applied only to the outer Column, not to the frame, so it cannot change
 * the frame or its button; every inner element starts from a fresh Modifier.
 */
@Composable
fun WiFiConnectDescriptionContent(
    onContinueClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The trailing lambda is the frame's content, and the button label is resolved here rather
    // than inside the frame.
    GalreroContentFrame(
        onButtonClicked =  onContinueClicked,
        textViewTitle = stringResource(id = R.string.continue_capital)
    ) {
            // Children are start-aligned by default; the image and title override this with their
            // own align calls.
            Column(
                modifier = modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Gives a fixed top gap, taken from a dimension resource, before the heading.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._40sdp)))
                GalreroTextAndroid26BlueGray09(
                    text = stringResource(id = R.string.ensure_wifi_ready),
                    modifier = Modifier
                        .fillMaxWidth(),
                )
                // Padding is vertical only, separating the icon from the heading above and the
                // title below, and align centers just this child within the start-aligned column.
                Image(
                    painter = painterResource(id = R.drawable.ic_wifi),
                    contentDescription = stringResource(id = R.string.default_content_description),
                    modifier = Modifier
                        .padding(
                            horizontal = 0.dp,
                            vertical = dimensionResource(id = R.dimen.margin_36)
                        )
                        .align(Alignment.CenterHorizontally)
                )

                // Fills the space left below the image and keeps the same start alignment for the
                // message lines.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    GalreroTextAndroid16BlueGray12Bold(
                        text = stringResource(id = R.string.wifi_description_title),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                    )
                    // This is the only spacer in the list; the three messages follow each other
                    // directly.
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_16)))
                    GalreroTextAndroid16BlueGray12LeftRegular(
                        text = stringResource(id = R.string.wifi_description_message_1),
                    )
                    GalreroTextAndroid16BlueGray12LeftRegular(
                        text = stringResource(id = R.string.wifi_description_message_2),
                    )
                    GalreroTextAndroid16BlueGray12LeftRegular(
                        text = stringResource(id = R.string.wifi_description_message_3),
                    )

                }
            }
    }
}


/**
 * The preview wraps the content in GalreroTheme so the text styles resolve as they do in the app,
 * and passes a no-op continue action.
 */
@Preview(showSystemUi = true)
@Composable
fun WiFiConnectionListPreview() {
    GalreroTheme {
        WiFiConnectDescriptionContent(
            onContinueClicked = {},
        )
    }
}
