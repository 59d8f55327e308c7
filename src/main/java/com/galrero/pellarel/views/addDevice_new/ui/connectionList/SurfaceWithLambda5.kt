package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Shown through lambda_6; the content is lambda_5's body, the open network at a weak signal.
 */
@Composable
fun SurfaceWithLambda5() {
    Surface(
        content = `ComposableSingletons$WiFiNetworkSelectionListItemKt$6`.content
    )
}
