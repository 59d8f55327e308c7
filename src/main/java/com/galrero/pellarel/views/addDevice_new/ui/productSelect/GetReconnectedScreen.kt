/*
 * Shows the reconnect step of adding a device, with a Wi-Fi-disconnected icon, a message naming
 * the product, a connect button, a reset-instructions link and the support phone number. Only
 * `uiState` is read: its product name fills the message and its `searchInProgress` flag adds a
 * dimmed overlay with a spinner. Both callbacks default to no-ops.
 */
package com.galrero.pellarel.views.addDevice_new.ui.productSelect

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrero.pellarel.R
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState
import com.galrero.pellarel.views.common.PreferenceHelper
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.component.GalreroPrimaryButton
import com.galrero.pellarel.views.compose.component.GalreroSpinner
import com.galrero.pellarel.views.compose.text.GalreroBodyText
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid16BlueGray12LeftBold
import com.galrero.pellarel.views.compose.theme.LocalColors
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun GetReconnectedScreen(
    uiState: AddDeviceUiState,
    onConnect: () -> Unit = {},
    goToProductInstructions: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The support number comes from `PreferenceHelper` using the current context. It is formatted
    // into the troubleshoot string once per composition.
    val supportNumberText = stringResource(
        R.string.troubleshoot_call_support,
        PreferenceHelper.getSupportNumberFormatted(context)
    )

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        GalreroContentFrame {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 10.dp)
                    .padding(bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Free height is split 0.75 to 1 by this spacer and the one above the support
                // text. For example, 70dp of spare height puts 30dp above the icon and 40dp before
                // the support line. This spare height is on top of the fixed 18dp gaps.
                Spacer(modifier.weight(0.75f))
                Icon(
                    painter = painterResource(id = R.drawable.wifi_disconnected),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .size(54.dp)
                )
                val readyText = stringResource(id = R.string.reconnect_ready)
                // A blank or whitespace-only product name falls back to the generic "your product"
                // string. Otherwise the name is wrapped in double quotes, so Heater becomes
                // "Heater" with the quotes shown.
                val productText = uiState.productName.takeIf {
                    it.isNotBlank()
                }?.run { "\"${this}\"" } ?: stringResource(id = R.string.your_product)
                // `String.format` substitutes the product text into the `reconnect_ready` resource
                // and uses the default locale.
                val bodyText = String.format(readyText, productText)

                GalreroBodyText(text = bodyText, textAlign = TextAlign.Center)

                GalreroTextAndroid16BlueGray12LeftBold(stringResource(id = R.string.wifi_support_description))

                GalreroPrimaryButton(
                    text = stringResource(id = R.string.connect_now),
                    onClick = onConnect,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp)
                )
                // The default text-button colours are copied with only the content colour swapped
                // for the theme's link colour, so other states keep Material defaults.
                TextButton(
                    onClick = goToProductInstructions,
                    colors = ButtonDefaults.textButtonColors().copy(contentColor = LocalColors.current.primaryLink),
                ) {
                    Text(
                        stringResource(R.string.troubleshoot_reset_your_product)
                    )
                }
                Spacer(modifier.weight(1f))
                // Because the weighted spacer sits above it, this line is pushed to the bottom of
                // the column, just above the 24dp bottom padding.
                GalreroBodyText(text = supportNumberText, textAlign = TextAlign.Center)
            }
        }
        // The overlay is declared after the content frame inside the same `Box`, so it is drawn on
        // top of the whole screen while a search runs.
        if (uiState.searchInProgress) {
            val isDarkTheme = isSystemInDarkTheme()
            Surface(
                color = MaterialTheme.colorScheme.scrim.copy(alpha = 0.6f)
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
                ) {
                    // In a dark system theme the spinner uses the primary colour; otherwise it
                    // uses `inverseOnSurface` to stand out against the 60% scrim.
                    GalreroSpinner(
                        modifier = Modifier.size(48.dp),
                        color = if (isDarkTheme) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.inverseOnSurface
                    )
                }
            }
        }
    }
}


@Preview(showBackground = true)
@Composable
private fun GetReconnectedScreenPreview() {
    GalreroTheme(darkTheme = false) { }
}
