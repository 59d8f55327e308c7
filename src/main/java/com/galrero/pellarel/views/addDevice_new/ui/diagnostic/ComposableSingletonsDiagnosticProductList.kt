/*
 * Defines preview lambdas for the product list from previewDeviceList: one item, the filled list
 * and an empty list. Each has a Surface wrapper that takes the matching lambda as its content.
 */
package com.galrero.pellarel.views.addDevice_new.ui.diagnostic

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Indexing [0] requires previewDeviceList to be non-empty.
 */
val deviceListItemPreview: @Composable () -> Unit = {
    DeviceListItem(previewDeviceList[0])
}

val surfaceDeviceListItemPreview: @Composable () -> Unit = {
    Surface(
        content = deviceListItemPreview
    )
}

val diagnosticProductListPreview: @Composable () -> Unit = {
    DiagnosticProductList(
        false,
        previewDeviceList
    )
}

val surfaceDiagnosticProductListPreview: @Composable () -> Unit = {
    Surface(
        content = diagnosticProductListPreview
    )
}

/**
 * Only this preview passes true, and it pairs it with an empty list.
 */
val emptyDiagnosticProductListPreview: @Composable () -> Unit = {
    DiagnosticProductList(
        true,
        emptyList()
    )
}

val surfaceEmptyDiagnosticProductListPreview: @Composable () -> Unit = {
    Surface(
        content = emptyDiagnosticProductListPreview
    )
}
