/*
 * Handles drags on the auto-mode combo wheel. When a drag begins, it stops the enclosing scroll
 * view from intercepting touches. When the drag ends, it sets all four plus/minus button states
 * from the final values and saves the heat and cool pair through saveHvacAuto.
 */
package com.galrero.pellarel.views.equipmentDetail

import com.galrero.pellarel.databinding.FragmentDetailHvacBinding
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider

class AutoProgressChangeListener(
    private val binding: FragmentDetailHvacBinding,
    private val maxCoolSetPoint: Int,
    private val minCoolSetPoint: Int,
    private val maxHeatSetPoint: Int,
    private val minHeatSetPoint: Int,
    private val fragment: HvacDetailFragment
) : WheelSlider.WheelProgressChangeListener {

    override fun onChangeStarted() {
        binding.hvacScrollView.requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Each button is disabled when its value is at or past its bound; for example, cooling 30 with
     * maxCoolSetPoint 30 disables cool plus. The save uses the values passed in, not values read
     * back from the wheel.
     */
    override fun onChangeFinished(heatProgress: Int, coolProgress: Int) {
        binding.hvacWheelAutoCombo.run {
            setCoolPlusButtonDisabled(coolProgress >= maxCoolSetPoint)
            setCoolMinusButtonDisabled(coolProgress <= minCoolSetPoint)
            setHeatPlusButtonDisabled(heatProgress >= maxHeatSetPoint)
            setHeatMinusButtonDisabled(heatProgress <= minHeatSetPoint)
        }
        fragment.equipmentViewModel.saveHvacAuto(
            heatProgress,
            coolProgress,
            fragment.hvacDetail
        )
    }
}
