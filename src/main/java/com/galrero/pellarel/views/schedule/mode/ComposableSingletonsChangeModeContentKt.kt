/*
 * Holds one composable lambda, built once and reused, that draws ChangeModeContent with fixed
 * inputs: an empty mode list, PEAK_EMERGENCY selected and callbacks that do nothing.
 */
package com.galrero.pellarel.views.schedule.mode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.galrero.pellarel.data.models.WaterHeaterMode

internal object `ComposableSingletons$ChangeModeContentKt` {
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(1329803562,
      false) @Composable {
    // With an empty deviceModes there are no entries to list, yet selectedItem still names a mode,
    // and taps change nothing.
    ChangeModeContent(
        modifier = Modifier.Companion,
        deviceModes = emptyList(),
        selectedItem = WaterHeaterMode.PEAK_EMERGENCY,
        updateMode = { _, _ -> },
        onBackClicked = {}
    )
  } as Function2<Composer, Int, Unit>
}
