/*
 * Renders a list of devices with their alarm counts and reports which device the user taps.
 * DiagnosticProductList shows a no-alerts title when the device list is empty, and otherwise a
 * lazy list of DeviceListItem rows. Each row hands its own device to the onDeviceSelected callback
 * supplied by the caller. When isLoading is true, a centered spinner is added as a later child of
 * the same Column. The previews feed in previewDeviceList, or no devices at all.
 */
package com.galrero.pellarel.views.addDevice_new.ui.diagnostic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.diagnostics.PellarelDeviceAlarmCount
import com.galrero.pellarel.views.compose.component.GalreroSpinner
import com.galrero.pellarel.views.compose.text.GalreroBodyTextSmall
import com.galrero.pellarel.views.compose.text.GalreroTitleMedium
import com.galrero.pellarel.views.compose.text.GalreroTitleSmall
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun DiagnosticProductList(
    isLoading: Boolean,
    devices: List<PellarelDeviceAlarmCount> = emptyList(),
    onDeviceSelected: (PellarelDeviceAlarmCount) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(12.dp)
    ) {

        // This check ignores isLoading, so an empty list still shows the no-alerts title while
        // loading, with the spinner alongside it.
        if (devices.isEmpty()) {
            GalreroTitleMedium(
                text = stringResource(R.string.no_alerts),
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
        else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // No key is passed to items, so rows are identified by their position in the list.
                items(devices) { device ->
                    DeviceListItem(
                        device = device,
                        onSelected = onDeviceSelected
                    )
                }
            }
        }

        // The spinner Box comes after the message or list inside the Column, so it is stacked
        // below that content rather than drawn over it.
        if (isLoading) {
            Box (
                modifier = Modifier.fillMaxSize()
                ) {
                GalreroSpinner(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

@Composable
internal fun DeviceListItem(
    device: PellarelDeviceAlarmCount,
    onSelected: (PellarelDeviceAlarmCount) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // The remember has no key, so the icon is chosen on first composition and kept while this item
    // stays composed. Only the exact string "Water Heater" selects the water-heater drawable; any
    // other type, including a null type, falls back to the HVAC icon.
    val icon = remember {
        when(device.deviceType) {
            "Water Heater" -> R.drawable.ic_water_heater
            else -> R.drawable.ic_hvac
        }
    }
    // The whole row is the tap target, and a tap passes this same device instance back through
    // onSelected.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onSelected(device) },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading icon is decorative and has a null content description; the trailing arrow
        // carries the accessible label instead.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
        Column(modifier = Modifier) {
            GalreroTitleSmall(device.deviceName)
            // The alarm count is inserted into the alert_count resource string, so a device with 5
            // alarms gets 5 in the placeholder.
            GalreroBodyTextSmall(text = stringResource(R.string.alert_count).format(device.alarmCount))
        }
        // The weighted Spacer absorbs the free width, which pushes the arrow icon to the row's
        // end.
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right_mini),
            contentDescription = stringResource(R.string.select_product).format(device.deviceName),
            tint = MaterialTheme.colorScheme.primary
        )
    }

}

@PreviewLightDark
@Composable
private fun DeviceItemPreview() {
    GalreroTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Only the first sample device is shown, so the preview shows a single row.
            DeviceListItem(
                device = previewDeviceList[0]
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun DiagnosticProductListPreview() {
    GalreroTheme {
        DiagnosticProductList(
            false,
            devices = previewDeviceList,
        )
    }
}

@PreviewLightDark
@Composable
private fun DiagnosticNoAlertsPreview() {
    GalreroTheme {
        // Omitting devices falls back to the empty default list, so this preview shows the
        // no-alerts title.
        DiagnosticProductList(
            false,
        )
    }
}

/**
 * Sample devices for previews only; every entry has five alarms and differs only by pellarelAddress.
 */
internal val previewDeviceList = listOf(
    PellarelDeviceAlarmCount().apply {
        pellarelAddress = 320
        alarmCount = 5},
    PellarelDeviceAlarmCount().apply {
        pellarelAddress = 896
        alarmCount = 5},
    PellarelDeviceAlarmCount().apply {
        pellarelAddress = 4608
        alarmCount = 5},
    PellarelDeviceAlarmCount().apply {
        pellarelAddress = 4736
        alarmCount = 5}
)
