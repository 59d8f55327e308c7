/*
 * Handles the plus and minus buttons of the water heater heating setpoint slider. The immediate
 * callbacks move the slider one step, but never past minSetPoint or maxSetPoint, and update which
 * button is enabled. The WithDelay callbacks save the slider's current value through the
 * fragment's view model, passing the minSetPointF/maxSetPointF pair.
 */
package com.galrero.pellarel.views.equipmentDetail

import com.galrero.pellarel.views.custom.wheel.WheelCoolHeatSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider

class SetupWheelSliderIncrementListener(private val slider: WheelCoolHeatSlider, private val maxSetPoint: Int, private val minSetPoint: Int, 
                                          private val fragment: WaterHeaterDetailFragment, private val minSetPointF: Int, private val maxSetPointF: Int): 
    WheelSlider.SingleIncrementDecrementListener {
    override fun incrementProgress() {
        // At the limit the step is skipped, e.g. max 140 and progress 140 leaves 140 and disables
        // plus.
        if(slider.getCurrentProgress() < maxSetPoint) {
            slider.incrementProgress()
        }
        slider.setPlusButtonDisabled(slider.getCurrentProgress() >= maxSetPoint)
        slider.setMinusButtonDisabled(false)
    }

    override fun decrementProgress() {
        // Mirrors incrementProgress: no step below minSetPoint, and minus is disabled once
        // progress reaches it.
        if(slider.getCurrentProgress() > minSetPoint) {
            slider.decrementProgress()
        }
        slider.setMinusButtonDisabled(slider.getCurrentProgress() <= minSetPoint)
        slider.setPlusButtonDisabled(false)
    }

    override fun incrementProgressWithDelay() {
        fragment.viewModel.saveWhHeatingSetPoint(slider.getCurrentProgress(), minSetPointF, maxSetPointF)
    }

    override fun decrementProgressWithDelay() {
        fragment.viewModel.saveWhHeatingSetPoint(slider.getCurrentProgress(), minSetPointF, maxSetPointF)
    }
}
