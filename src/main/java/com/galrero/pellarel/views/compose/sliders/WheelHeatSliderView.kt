/*
 * Embeds the View-based WheelCoolHeatSlider in Compose through AndroidView and sets it up as a
 * heating control, with the triangle indicator, humidity, schedule and pump button hidden. The
 * factory builds the view once and attaches a drag listener and a plus/minus listener. Each
 * listener sends the view's current progress to onValueChange and re-checks the button states
 * against minSetPoint and maxSetPoint. The update block runs on recomposition: it pushes progress
 * into the view only when it differs from the view's own value, then refreshes the bounds and the
 * button states.
 */
package com.galrero.pellarel.views.compose.sliders

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import com.galrero.pellarel.R
import com.galrero.pellarel.views.custom.wheel.WheelCoolHeatSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelType

/**
 * progress is the value to show. minSetPoint and maxSetPoint limit the plus/minus steps and decide
 * when each button is disabled.
 */
@Composable
fun WheelCoolHeatSliderView(
    modifier: Modifier = Modifier,
    progress: Int,
    minSetPoint: Int,
    maxSetPoint: Int,
    onValueChange: (Int) -> Unit = {},
) {

    AndroidView(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(R.dimen.margin_16)),
        factory = { context ->
            val slider = WheelCoolHeatSlider(context)
            with(slider) {
                setColor(WheelType.HEATING)
                showTriangleIndicator(false)
                setMinProgress(minSetPoint)
                setMaxProgress(maxSetPoint)
                setProgress(progress)
                setCurrentTemperature(progress.toString())
                setTitle(context.getString(R.string.heating_to))
                showHumidity(false)
                showSchedule(false)
                showStartPumpButton(false)
                // Example: with min 16, max 30 and progress 16, the minus button starts disabled
                // and the plus button enabled.
                setMinusButtonDisabled(getCurrentProgress() <= minSetPoint)
                setPlusButtonDisabled(getCurrentProgress() >= maxSetPoint)

                setOnChangeProgressListener(
                    object : WheelSlider.SingleProgressChangeListener {
                        override fun onChangeStarted() {
                            // Do nothing
                        }

                        // When a drag ends, the view's current progress is reported to the caller.
                        // The label is then set from the listener's own progress argument. For
                        // example, progress 30 with max 30 disables the plus button.
                        override fun onChangeFinished(progress: Int) {
                            onValueChange(getCurrentProgress())
                            setCurrentTemperature(progress.toString())
                            setMinusButtonDisabled(progress <= minSetPoint)
                            setPlusButtonDisabled(progress >= maxSetPoint)
                        }
                    })

                setOnIncrementDecrementLister(
                    object : WheelSlider.SingleIncrementDecrementListener {
                        // The delayed variants are ignored, so only single-step taps change the
                        // value.
                        override fun decrementProgressWithDelay() {
                            // Do nothing
                        }

                        override fun incrementProgressWithDelay() {
                            // Do nothing
                        }

                        // The value steps only while it is below the maximum, but the label, the
                        // callback and the plus state refresh on every tap. Example: with max 30
                        // and current 29, the value becomes 30, 30 is reported and plus is
                        // disabled. Minus is re-enabled unconditionally.
                        override fun incrementProgress() {
                            if (getCurrentProgress() < maxSetPoint) {
                                slider.incrementProgress()
                            }
                            setCurrentTemperature(getCurrentProgress().toString())
                            onValueChange(getCurrentProgress())
                            setPlusButtonDisabled(getCurrentProgress() >= maxSetPoint)
                            setMinusButtonDisabled(false)
                        }

                        // This mirrors incrementProgress. Example: with min 16 and current 17, the
                        // value becomes 16, 16 is reported and minus is disabled. Plus is
                        // re-enabled unconditionally.
                        override fun decrementProgress() {
                            if (getCurrentProgress() > minSetPoint) {
                                slider.decrementProgress()
                            }
                            setCurrentTemperature(getCurrentProgress().toString())
                            onValueChange(getCurrentProgress())
                            setMinusButtonDisabled(getCurrentProgress() <= minSetPoint)
                            setPlusButtonDisabled(false)
                        }
                    })
            }
            slider
        },
        update = { view ->
            if (view.getCurrentProgress() != progress) {
                // Comparing with the view's own value keeps the view from being reset when the
                // parent passes back the value it just received. For example, after a tap to 22
                // the parent sends 22 and nothing is reapplied. The button states below use the
                // progress parameter, not the view's value.
                view.setProgress(progress)
                view.setCurrentTemperature(progress.toString())
            }
            view.setMinProgress(minSetPoint)
            view.setMaxProgress(maxSetPoint)
            view.setMinusButtonDisabled(progress <= minSetPoint)
            view.setPlusButtonDisabled(progress >= maxSetPoint)
        }
    )
}
