/*
 * Drives the heat side of the auto-mode combo wheel from its plus and minus buttons. Each step
 * keeps heating within [minHeatSetPoint, maxHeatSetPoint] and then refreshes which buttons are
 * disabled. The immediate callbacks only change the wheel and clear fragment.needToSetupProgress.
 * The delayed callbacks read heating and cooling back from the wheel and pass both, with
 * fragment.hvacDetail, to saveHvacAuto, so what gets saved is whatever the button steps left on
 * the wheel.
 */
package com.galrero.pellarel.views.equipmentDetail

import com.galrero.pellarel.databinding.FragmentDetailHvacBinding
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider

class AutoIncrementDecrementListener(
    private val fragment: HvacDetailFragment,
    private val binding: FragmentDetailHvacBinding,
    private val maxHeatSetPoint: Int,
    private val maxCoolSetPoint: Int,
    private val minCoolSetPoint: Int,
    private val minHeatSetPoint: Int
) : WheelSlider.SingleIncrementDecrementListener {

    /**
     * needToSetupProgress is cleared before the wheel is touched. At the ceiling the step is
     * skipped: with maxHeatSetPoint 30 and heating at 30, incrementHeating is not called and heat
     * plus stays disabled.
     */
    override fun incrementProgress() {
        fragment.needToSetupProgress = false
        val heatProgress = binding.hvacWheelAutoCombo.getHeatingProgress()
        if (heatProgress < maxHeatSetPoint) {
            binding.hvacWheelAutoCombo.incrementHeating()
            // After a heating change, the cooling plus and minus states are recomputed from the
            // wheel's current cooling value against the cooling bounds.
            binding.hvacWheelAutoCombo.run {
                val coolProgress = getCoolingProgress()
                setCoolPlusButtonDisabled(coolProgress >= maxCoolSetPoint)
                setCoolMinusButtonDisabled(coolProgress <= minCoolSetPoint)
            }
        }
        // The plus state comes from the value read back after the step, so 29 going to 30 with max
        // 30 disables heat plus. Heat minus is re-enabled whether or not the step moved.
        val newHeatProgress = binding.hvacWheelAutoCombo.getHeatingProgress()
        binding.hvacWheelAutoCombo.setHeatPlusButtonDisabled(newHeatProgress >= maxHeatSetPoint)
        binding.hvacWheelAutoCombo.setHeatMinusButtonDisabled(false)
    }

    /**
     * This mirrors incrementProgress at the floor: with minHeatSetPoint 16 and heating at 16,
     * decrementHeating is skipped and heat minus stays disabled.
     */
    override fun decrementProgress() {
        fragment.needToSetupProgress = false
        if (binding.hvacWheelAutoCombo.getHeatingProgress() > minHeatSetPoint) {
            binding.hvacWheelAutoCombo.decrementHeating()
        }
        val coolProgress = binding.hvacWheelAutoCombo.getCoolingProgress()
        val heatProgress = binding.hvacWheelAutoCombo.getHeatingProgress()
        binding.hvacWheelAutoCombo.setHeatMinusButtonDisabled(heatProgress <= minHeatSetPoint)
        binding.hvacWheelAutoCombo.setHeatPlusButtonDisabled(false)
        // Cool plus is re-enabled only while heating is at or below cooling; otherwise its
        // disabled state is left as it was.
        if (heatProgress <= coolProgress) {
            binding.hvacWheelAutoCombo.setCoolPlusButtonDisabled(false)
        }
    }

    /**
     * Both delayed callbacks save the wheel's current heating and cooling values together, not the
     * change made by a single step.
     */
    override fun incrementProgressWithDelay() {
        binding.hvacWheelAutoCombo.apply {
            fragment.equipmentViewModel.saveHvacAuto(
                getHeatingProgress(),
                getCoolingProgress(),
                fragment.hvacDetail
            )
        }
    }

    override fun decrementProgressWithDelay() {
        binding.hvacWheelAutoCombo.apply {
            fragment.equipmentViewModel.saveHvacAuto(
                getHeatingProgress(),
                getCoolingProgress(),
                fragment.hvacDetail
            )
        }
    }
}
