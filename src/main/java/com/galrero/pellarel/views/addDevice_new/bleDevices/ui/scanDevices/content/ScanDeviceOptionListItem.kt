/*
 * Renders one row of a Bluetooth scan list as a radio-style item: the device name on the left, and
 * a status plus a Bluetooth icon on the right. The composable keeps no state of its own. It reads
 * the selection and connection flags from ScanBtDeviceModel and sends taps back through
 * onListItemClick. To change what the row shows, the caller must supply an updated model. The
 * previews below cover the unselected, selected and connected cases.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrero.pellarel.R
import com.galrero.pellarel.views.addDevice_new.bleDevices.uiData.ScanBtDeviceModel
import com.galrero.pellarel.views.compose.component.GalreroRadioButtonListItem
import com.galrero.pellarel.views.compose.component.GalreroSpinner
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid16BlueGray07LeftRegular
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid16BlueGray12LeftRegularSingleLine
import com.galrero.pellarel.views.compose.text.GalreroTextAndroid16DarkGreenLeftRegular
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun ScanDeviceOptionListItem(
    btDevice: ScanBtDeviceModel,
    modifier: Modifier = Modifier,
    onListItemClick: (ScanBtDeviceModel) -> Unit = {}
) {
    // The radio button uses this value, and the status branch below reads the same field, so the
    // two always agree.
    val isSelected: Boolean = btDevice.isDeviceSelected
    // The handler receives the whole model, so it can tell which device was tapped. With the
    // default empty lambda, a tap does nothing.
    GalreroRadioButtonListItem(
        selected = isSelected,
        onClick = {
            onListItemClick(btDevice)
        },
        modifier=modifier
            .height(dimensionResource(R.dimen.list_item_height))
            .fillMaxWidth()
    ) {
        // A fixed width and a single line keep a long device name from pushing the status and icon
        // out of the row.
        GalreroTextAndroid16BlueGray12LeftRegularSingleLine(
            text = btDevice.deviceName,
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.margin_16))
                .width(width = dimensionResource(R.dimen.max_device_name_width))
        )
        // This Row fills the width left after the name, and Arrangement.End pushes the status and
        // icon to the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Connection is checked only for a selected device. For example, isDeviceSelected =
            // false with isDeviceConnected = true still shows the "not connected" text.
            if (btDevice.isDeviceSelected) {
                if (btDevice.isDeviceConnected) {
                    GalreroTextAndroid16DarkGreenLeftRegular(
                        text = stringResource(
                            id = R.string.bluetooth_device_connected
                        ),
                    )
                } else {
                    // Selected but not yet connected: show progress
                    Box(contentAlignment = Alignment.TopStart) {
                        // The align modifier on this child overrides the Box's TopStart content
                        // alignment, so the spinner is centred.
                        GalreroSpinner(
                            modifier = Modifier
                                .align(Alignment.Center)
                        )
                    }
                }
            } else {

                GalreroTextAndroid16BlueGray07LeftRegular(
                    text = stringResource(
                        id = R.string.bluetooth_device_not_connected
                    )
                )

            }
            // The icon comes after the status in every state, and its padding separates it from
            // the status.
            Image(
                painter = painterResource(id = R.drawable.ic_bluetooth_gray),
                contentDescription = stringResource(id = R.string.default_content_description),
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(R.dimen.margin_8)
                    )
            )
        }
    }

}

@Preview()
@Composable
private fun ListItemPreview() {
    GalreroTheme {
        ScanDeviceOptionListItem(
            btDevice = ScanBtDeviceModel(
                deviceName = "Bluetooth",
                isDeviceSelected = false
            ),
            onListItemClick = {}
        )
    }
}

@Preview
@Composable
private fun ListItemSelectedPreview() {
    GalreroTheme {
        ScanDeviceOptionListItem(
            btDevice = ScanBtDeviceModel(
                deviceName = "Bluetooth",
                isDeviceSelected = true
            ),
            onListItemClick = {}
        )
    }
}

@Preview
@Composable
private fun ListItemConnectedPreview() {
    GalreroTheme {
        // This is the only preview that sets isDeviceConnected, so it is the one that shows the
        // green "connected" text.
        ScanDeviceOptionListItem(
            btDevice = ScanBtDeviceModel(
                deviceName = "Bluetooth",
                isDeviceSelected = true,
                isDeviceConnected = true
            ),
            onListItemClick = {}
        )
    }
}
