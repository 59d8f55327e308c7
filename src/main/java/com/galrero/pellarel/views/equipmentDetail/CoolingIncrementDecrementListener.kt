/*
 * Steps the single cooling wheel from its plus and minus buttons. It keeps the value within
 * [minSetPoint, maxSetPoint] and keeps the button enabled states in line with it. The immediate
 * callbacks only move the wheel. The delayed callbacks read the wheel's current value and save it,
 * with fragment.hvacDetail, through saveHvacCoolingHeatingProgress.
 */
package com.galrero.pellarel.views.equipmentDetail

import com.galrero.pellarel.databinding.FragmentDetailHvacBinding
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider

class CoolingIncrementDecrementListener(
    private val binding: FragmentDetailHvacBinding,
    private val maxSetPoint: Int,
    private val minSetPoint: Int,
    private val fragment: HvacDetailFragment
) : WheelSlider.SingleIncrementDecrementListener {

    /**
     * The step happens only while the current value is below maxSetPoint. At the ceiling nothing
     * moves and plus stays disabled, and minus is re-enabled after every increment attempt.
     */
    override fun incrementProgress() {
        if (binding.hvacWheelCooling.run { getCurrentProgress() } < maxSetPoint) {
            binding.hvacWheelCooling.apply {
                incrementProgress()
            }
        }
        val newProgress = binding.hvacWheelCooling.run { getCurrentProgress() }
        binding.hvacWheelCooling.apply {
            setPlusButtonDisabled(newProgress >= maxSetPoint)
            setMinusButtonDisabled(false)
        }
    }

    /**
     * Decrement mirrors increment at the floor: with minSetPoint 16 and value 17, one call moves
     * to 16 and disables minus, and a further call leaves 16 unchanged.
     */
    override fun decrementProgress() {
        if (binding.hvacWheelCooling.run { getCurrentProgress() } > minSetPoint) {
            binding.hvacWheelCooling.apply {
                decrementProgress()
            }
        }
        val newProgress = binding.hvacWheelCooling.run { getCurrentProgress() }
        binding.hvacWheelCooling.apply {
            setMinusButtonDisabled(newProgress <= minSetPoint)
            setPlusButtonDisabled(false)
        }
    }

    /**
     * Both delayed callbacks save the value the wheel holds when they fire, not a per-step change.
     */
    override fun incrementProgressWithDelay() {
        binding.hvacWheelCooling.apply {
            fragment.equipmentViewModel.saveHvacCoolingHeatingProgress(getCurrentProgress(), fragment.hvacDetail)
        }
    }

    override fun decrementProgressWithDelay() {
        binding.hvacWheelCooling.apply {
            fragment.equipmentViewModel.saveHvacCoolingHeatingProgress(getCurrentProgress(), fragment.hvacDetail)
        }
    }
}
