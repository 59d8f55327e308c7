/*
 * Holds two cached composable lambdas: the second wraps the first in a Material Surface, and the
 * first renders WiFiConnectDescriptionContent.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectDescription.content

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas used to preview WiFiConnectDescriptionContent inside a Surface.
object `ComposableSingletons$WiFiConnectDescriptionContentKt` {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = -774182346,
        tracked = false,
        block = @Composable {
            // The empty onContinueClicked means tapping continue does nothing here.
            WiFiConnectDescriptionContent(onContinueClicked = {})
        }
    ) as @Composable () -> Unit

    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        key = 1416463098,
        tracked = false,
        block = @Composable {
            // Uses lambda_1, which is already set because object properties initialize in
            // declaration order.
            Surface(content = lambda_1)
        }
    ) as @Composable () -> Unit
}
