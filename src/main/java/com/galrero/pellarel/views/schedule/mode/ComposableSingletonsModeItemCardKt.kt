/*
 * Holds two composable lambdas, built once and reused, each drawing one ModeItemCard with a fixed
 * mode, a fixed boolean and an empty click callback.
 */
package com.galrero.pellarel.views.schedule.mode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.galrero.pellarel.data.models.WaterHeaterMode

internal object `ComposableSingletons$ModeItemCardKt` {
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(887365058,
      false) @Composable {
    // Pairs ENERGY_SAVER with true, while lambda_2 pairs PEAK_EMERGENCY with false, so the card is
    // drawn with both flag values.
    ModeItemCard(WaterHeaterMode.ENERGY_SAVER, true) {}
  } as Function2<Composer, Int, Unit>

  @Suppress("UNCHECKED_CAST")
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1556289600,
      false) @Composable {
    ModeItemCard(WaterHeaterMode.PEAK_EMERGENCY, false) {}
  } as Function2<Composer, Int, Unit>
}
