/*
 * Renders one selectable row of a Bluetooth scan list from a ScanBtDeviceModel, inside
 * GalreroRadioButtonListItem. The device name sits at the start of the row, and a status area plus
 * a Bluetooth icon are pushed to the end. The status comes from two flags read together:
 * isDeviceSelected first, then isDeviceConnected. The composable holds no state of its own. A tap
 * only reports the model through onItemSelected, so the caller must supply an updated model before
 * the row changes.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.scanDevices.content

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
import com.galrero.pellarel.views.addDevice.bleDevices.uiData.ScanBtDeviceModel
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
    onItemSelected: (ScanBtDeviceModel) -> Unit = {}
) {
    // The radio button's checked state mirrors isDeviceSelected. Its click lambda passes back the
    // btDevice this row was built from.
    GalreroRadioButtonListItem(
        btDevice.isDeviceSelected,
        { onItemSelected(btDevice) },
        modifier = modifier
            .height(dimensionResource(R.dimen.list_item_height))
            .fillMaxWidth(),
        content = {
            GalreroTextAndroid16BlueGray12LeftRegularSingleLine(
                btDevice.deviceName, modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.margin_16))
                    .width(dimensionResource(R.dimen.max_device_name_width))
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // isDeviceConnected is read only when the device is selected. A model with
                // isDeviceSelected false and isDeviceConnected true still shows the not-connected
                // text.
                if (btDevice.isDeviceSelected) {
                    if (btDevice.isDeviceConnected) {
                        GalreroTextAndroid16DarkGreenLeftRegular(
                            text = stringResource(R.string.bluetooth_device_connected)
                        )
                    } else {
                        // A selected but not yet connected device shows a spinner in place of
                        // status text.
                        Box(contentAlignment = Alignment.TopStart) {
                            GalreroSpinner(
                                Modifier.align(Alignment.Center)
                            )
                        }
                    }
                } else {
                    GalreroTextAndroid16BlueGray07LeftRegular(
                        text = stringResource(R.string.bluetooth_device_not_connected)
                    )
                }
                // The icon is drawn in every case, after the status, so it always ends up at the
                // far end of the row.
                Image(
                    painterResource(id = R.drawable.ic_bluetooth_gray),
                    contentDescription = stringResource(R.string.default_content_description),
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin_8))
                )
            }

        }
    )
}

/**
 * The previews differ only in the two flags. This one is unselected, the next is selected while
 * connecting, and the last is selected and connected.
 */
@Preview
@Composable
private fun ListItemPreview() {
    GalreroTheme() {
        ScanDeviceOptionListItem(
            ScanBtDeviceModel(
                deviceName = "Device",
                isBonded = false,
                isDeviceSelected = false,
                isDeviceConnected = false
            )
        )
    }
}

@Preview
@Composable
private fun ListItemSelectedPreview() {
    GalreroTheme() {
        ScanDeviceOptionListItem(
            ScanBtDeviceModel(
                deviceName = "Device",
                isBonded = false,
                isDeviceSelected = true,
                isDeviceConnected = false
            )
        )
    }
}

@Preview
@Composable
private fun ListItemConnectedPreview() {
    GalreroTheme() {
        ScanDeviceOptionListItem(
            ScanBtDeviceModel(
                deviceName = "Device",
                isBonded = false,
                isDeviceSelected = true,
                isDeviceConnected = true
            )
        )
    }
}
