package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Shown through lambda_8; like lambda_7, it renders the unsecure network preview.
 */
@Composable
fun SurfaceWithLambda7() {
    Surface(
        content = { WiFiNetworkSelectionListItemUnsecurePreview() }
    )
}
