/*
 * Embeds the classic WheelOffSlider view in Compose to show the heat setpoint and mode name of a
 * shared schedule slot. The factory builds and configures the view once. The update lambda reads
 * slot.value, so writing to the slot recomposes and pushes the new setpoint and mode into the same
 * view instance.
 */
package com.galrero.pellarel.views.compose.sliders

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.ScheduleDaySlot
import com.galrero.pellarel.views.custom.wheel.WheelOffSlider

@Composable
fun WheelOffSliderView(
    modifier: Modifier = Modifier,
    slot: MutableState<ScheduleDaySlot>,
) {
    AndroidView(
        factory = { context: Context ->
            WheelOffSlider(context).apply {
                setCurrentTemperature(slot.value.heatSetpoint.toString())
                setCurrentMode(slot.value.modeSelectedName ?: "")
                // The display toggles are set only in the factory, so they stay fixed for the
                // view's lifetime.
                showHumidity(true)
                showDegree(true)
                showSchedule(false)
                showResumeButton(false)
            }
        },
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = dimensionResource(id = R.dimen.margin_16),
                vertical = 0.dp
            ),
        update = {
            it.setCurrentTemperature(slot.value.heatSetpoint.toString())
            it.setCurrentMode(slot.value.modeSelectedName ?: "")
        }
    )
}
