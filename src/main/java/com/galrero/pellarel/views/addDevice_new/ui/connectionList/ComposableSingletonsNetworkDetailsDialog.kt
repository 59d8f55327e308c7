/*
 * Holds six composable lambdas for the network details dialog, each built once when the object is
 * first accessed and then shared by every caller. Each one wraps a companion body object through
 * composableLambdaInstance, using its own integer key with tracking turned off.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Singleton composable lambdas used by the network details dialog, each registered under a fixed key.
object `ComposableSingletons$NetworkDetailsDialogKt` {
    /**
     * This lambda and the next take a RowScope receiver, so they can only be passed to content
     * slots that run inside a Row.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit =
        composableLambdaInstance(1859987932, false, `ComposableSingletons$NetworkDetailsDialogKt$1`) as @Composable RowScope.() -> Unit

    internal val lambda_2: @Composable RowScope.() -> Unit =
        composableLambdaInstance(1983269598, false, `ComposableSingletons$NetworkDetailsDialogKt$2`) as @Composable RowScope.() -> Unit

    /**
     * This and the remaining lambdas take no receiver and fit any plain composable slot.
     */
    internal val lambda_3: @Composable () -> Unit =
        composableLambdaInstance(-439750694, false, `ComposableSingletons$NetworkDetailsDialogKt$3`) as @Composable () -> Unit

    internal val lambda_4: @Composable () -> Unit =
        composableLambdaInstance(319932863, false, `ComposableSingletons$NetworkDetailsDialogKt$4`) as @Composable () -> Unit

    internal val lambda_5: @Composable () -> Unit =
        composableLambdaInstance(345140875, false, `ComposableSingletons$NetworkDetailsDialogKt$5`) as @Composable () -> Unit

    internal val lambda_6: @Composable () -> Unit =
        composableLambdaInstance(-2065590010, false, `ComposableSingletons$NetworkDetailsDialogKt$6`) as @Composable () -> Unit
}
