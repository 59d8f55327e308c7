package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Shown through lambda_8; lambda_7 in turn renders the unsecure network preview.
 */
@Composable
fun SurfaceWithLambda7() {
    Surface(
        content = com.galrero.pellarel.views.addDevice_new.ui.connectionList.`ComposableSingletons$WiFiNetworkSelectionListItemKt`.INSTANCE
                .`getLambda_7$app_pellarelRelease`() as @Composable () -> Unit
    )
}
