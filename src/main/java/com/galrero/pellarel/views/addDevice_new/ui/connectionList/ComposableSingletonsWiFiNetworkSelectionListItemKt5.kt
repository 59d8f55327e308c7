/*
 * Draws lambda_3 from the shared singleton object inside a Material 3 Surface, which supplies its
 * background and content colour.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$WiFiNetworkSelectionListItemKt$5` {
val content: @Composable () -> Unit = {
    Surface(content = `ComposableSingletons$WiFiNetworkSelectionListItemKt`.lambda_3)
}
}
