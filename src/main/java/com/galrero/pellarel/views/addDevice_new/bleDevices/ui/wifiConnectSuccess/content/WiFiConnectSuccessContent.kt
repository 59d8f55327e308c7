/*
 * Renders a GalreroContentFrame whose primary button shows the done string resource and forwards
 * clicks to the caller's onDoneClicked; the caller's modifier is passed straight to the frame.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun WiFiConnectSuccessContent(
    deviceName: String,
    onCustomizeClicked: () -> Unit,
    onDoneClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    GalreroContentFrame(
        modifier = modifier,
        primaryBtnText = R.string.done,
        onPrimaryClicked = onDoneClicked
    ) {

    }

}

/**
 * The preview places nothing inside GalreroTheme, so WiFiConnectSuccessContent does not appear in
 * it.
 */
@Preview(showBackground = true)
@Composable
private fun ConnectSuccessPreview() {
    GalreroTheme {
    }
}
