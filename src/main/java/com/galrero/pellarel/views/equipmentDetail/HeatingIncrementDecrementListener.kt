/*
 * Steps the heating wheel from its plus and minus buttons. It keeps the value within
 * [minHeatSetPoint, maxHeatSetPoint] and keeps the button enabled states in line with it. The
 * immediate callbacks only move the wheel. The delayed callbacks read the wheel's current value
 * and save it, with fragment.hvacDetail, through saveHvacCoolingHeatingProgress.
 */
package com.galrero.pellarel.views.equipmentDetail

import com.galrero.pellarel.databinding.FragmentDetailHvacBinding
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider

class HeatingIncrementDecrementListener(
    private val binding: FragmentDetailHvacBinding,
    private val maxHeatSetPoint: Int,
    private val minHeatSetPoint: Int,
    private val fragment: HvacDetailFragment
) : WheelSlider.SingleIncrementDecrementListener {

    /**
     * The step happens only below maxHeatSetPoint. At 30 with max 30 nothing moves and plus stays
     * disabled, and minus is re-enabled after every increment attempt.
     */
    override fun incrementProgress() {
        if (binding.hvacWheelHeating.run { getCurrentProgress() } < maxHeatSetPoint) {
            binding.hvacWheelHeating.apply {
                incrementProgress()
            }
        }
        val newProgress = binding.hvacWheelHeating.run { getCurrentProgress() }
        binding.hvacWheelHeating.apply {
            setPlusButtonDisabled(newProgress >= maxHeatSetPoint)
            setMinusButtonDisabled(false)
        }

    }

    /**
     * With minHeatSetPoint 16 and value 17, one call moves to 16 and disables minus; another call
     * leaves 16 unchanged, and plus is re-enabled either way.
     */
    override fun decrementProgress() {
        if (binding.hvacWheelHeating.run { getCurrentProgress() } > minHeatSetPoint) {
            binding.hvacWheelHeating.apply {
                decrementProgress()
            }
        }
        val newProgress = binding.hvacWheelHeating.run { getCurrentProgress() }
        binding.hvacWheelHeating.apply {
            setMinusButtonDisabled(newProgress <= minHeatSetPoint)
            setPlusButtonDisabled(false)
        }

    }

    /**
     * Both delayed callbacks save the value the wheel holds when they fire.
     */
    override fun incrementProgressWithDelay() {
        binding.hvacWheelHeating.apply {
            fragment.equipmentViewModel.saveHvacCoolingHeatingProgress(getCurrentProgress(), fragment.hvacDetail)
        }
    }

    override fun decrementProgressWithDelay() {
        binding.hvacWheelHeating.apply {
            fragment.equipmentViewModel.saveHvacCoolingHeatingProgress(getCurrentProgress(), fragment.hvacDetail)
        }
    }
}
