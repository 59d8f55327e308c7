/*
 * Builds a fixed sample of the network details screen. lambda_2 runs a Surface whose content is
 * lambda_1, and lambda_1 renders NetworkDetailsScreen at step 2.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState

// Singleton composable lambdas used by the network details screen preview, each registered under a fixed key.
object `ComposableSingletons$NetworkDetailsScreenKt` {
    /**
     * Its content comes from the body object below, so changing the sample state means editing
     * that object, not this value.
     */
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(-1412915175, false, `ComposableSingletons$NetworkDetailsScreenKt$1`.content) as @Composable () -> Unit

    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(-1501457218, false, `ComposableSingletons$NetworkDetailsScreenKt$2`.content) as @Composable () -> Unit
}

internal object `ComposableSingletons$NetworkDetailsScreenKt$1` {
    /**
     * Every AddDeviceUiState field other than currentStep keeps its default, and the empty lambda
     * ignores any action the screen reports.
     */
    val content: @Composable () -> Unit = {
        NetworkDetailsScreen(
            AddDeviceUiState(currentStep = 2),
            {}
        )
    }
}

internal object `ComposableSingletons$NetworkDetailsScreenKt$2` {
    val content: @Composable () -> Unit = {
        Surface(content = `ComposableSingletons$NetworkDetailsScreenKt`.lambda_1)
    }
}
