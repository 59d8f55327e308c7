/*
 * Defines preview lambdas showing one alert item and the full DeviceAlertList from
 * previewAlertList, each also wrapped in a Surface. The wrappers read vals declared above them, so
 * keep that order.
 */
package com.galrero.pellarel.views.addDevice_new.ui.diagnostic

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Indexing [0] requires previewAlertList to be non-empty.
 */
val alertListItemPreview: @Composable () -> Unit = {
    AlertListItem(previewAlertList[0])
}

val surfaceAlertListItemPreview: @Composable () -> Unit = {
    Surface(
        content = alertListItemPreview
    )
}

val deviceAlertListPreview: @Composable () -> Unit = {
    DeviceAlertList(
        false,
        previewAlertList
    )
}

val surfaceDeviceAlertListPreview: @Composable () -> Unit = {
    Surface(
        content = deviceAlertListPreview
    )
}
