package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Shown through lambda_6; the content is whatever lambda_5 holds when this composes.
 */
@Composable
fun SurfaceWithLambda5() {
    Surface(
        content = com.galrero.pellarel.views.addDevice_new.ui.connectionList.`ComposableSingletons$WiFiNetworkSelectionListItemKt`.INSTANCE
                .`getLambda_5$app_pellarelRelease`() as @Composable () -> Unit
    )
}
