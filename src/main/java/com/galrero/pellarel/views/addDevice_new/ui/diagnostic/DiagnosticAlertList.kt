/*
 * Shows a device's diagnostic alarms as a scrollable Compose list. DeviceAlertList shows a centred
 * spinner while loading; otherwise it shows a lazy list of rows, each drawn by AlertListItem from
 * one LocalModeAlertAlarm's alarm text and timestamp. When not loading and the list is empty, a
 * no-alerts title is shown. Two previews render one row and the whole list inside the app theme,
 * using sample alarms.
 */
package com.galrero.pellarel.views.addDevice_new.ui.diagnostic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertAlarm
import com.galrero.pellarel.views.compose.component.GalreroSpinner
import com.galrero.pellarel.views.compose.text.GalreroBodyTextSmall
import com.galrero.pellarel.views.compose.text.GalreroTitleMedium
import com.galrero.pellarel.views.compose.text.GalreroTitleSmall
import com.galrero.pellarel.views.compose.theme.GalreroTheme

/**
 * Sample alarms for the previews, built with apply; the first pair is repeated so the list preview
 * shows several rows and dividers.
 */
internal val previewAlertList = listOf(
    LocalModeAlertAlarm().apply {
        alarm = "T102 - Water Sensor Alarm"
        timestamp = "03:08:34 06/01/00"
    },
    LocalModeAlertAlarm().apply {
        alarm = "A004_C"
        timestamp = "13:58:09 11/25/24"
    },
    LocalModeAlertAlarm().apply {
        alarm = "T102 - Water Sensor Alarm"
        timestamp = "03:08:34 06/01/00"
    },
    LocalModeAlertAlarm().apply {
        alarm = "A004_C"
        timestamp = "13:58:09 11/25/24"
    },
)


/**
 * alarms defaults to empty, so passing only loading = false yields the no-alerts message. The
 * 12.dp padding is added after the caller's modifier.
 */
@Composable
fun DeviceAlertList(
    loading: Boolean, alarms: List<LocalModeAlertAlarm> = emptyList(),
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (loading) {
            Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxSize()) {
                // The child's align modifier overrides the Box's TopStart contentAlignment, so the
                // spinner sits in the middle of the full-size box.
                GalreroSpinner(Modifier.align(Alignment.Center))
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(alarms) { alarm ->
                    AlertListItem(alarm, Modifier.padding(vertical = 12.dp))
                    // A divider follows every row, the last one included.
                    HorizontalDivider()
                }
            }
            // An empty list makes the LazyColumn emit no rows, so this title is the only text
            // shown.
            if (alarms.isEmpty()) GalreroTitleMedium(
                stringResource(R.string.no_alerts),
                Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
internal fun AlertListItem(
    alarm: LocalModeAlertAlarm,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services; the
        // alarm text carries the meaning.
        Icon(
            painter = painterResource(R.drawable.ic_warning),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.error,
        )
        Column {
            GalreroTitleSmall(alarm.alarm)
            GalreroBodyTextSmall(alarm.timestamp)
        }
    }
}

@Preview
@Composable
private fun AlertItemPreview() {
    // GalreroTheme makes MaterialTheme.colorScheme.error resolve to the app's colours in the
    // preview.
    GalreroTheme {
        AlertListItem(previewAlertList[0])
    }
}

@Preview
@Composable
private fun AlertListPreview() {
    GalreroTheme {
        DeviceAlertList(false, previewAlertList)
    }
}
