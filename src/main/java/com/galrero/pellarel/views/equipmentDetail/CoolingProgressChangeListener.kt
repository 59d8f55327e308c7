/*
 * Handles drags on the cooling wheel. It blocks the scroll view from intercepting touches when a
 * drag starts; when the drag ends, it updates the plus/minus states and saves the final value.
 */
package com.galrero.pellarel.views.equipmentDetail

import com.galrero.pellarel.databinding.FragmentDetailHvacBinding
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider

class CoolingProgressChangeListener(
    private val binding: FragmentDetailHvacBinding,
    private val minSetPoint: Int,
    private val maxSetPoint: Int,
    private val fragment: HvacDetailFragment
) : WheelSlider.SingleProgressChangeListener {

    override fun onChangeStarted() {
        binding.hvacScrollView.requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Minus is disabled at or below minSetPoint and plus at or above maxSetPoint, so a value at
     * either bound leaves only the other direction enabled.
     */
    override fun onChangeFinished(progress: Int) {
        binding.hvacWheelCooling.apply {
            setMinusButtonDisabled(progress <= minSetPoint)
            setPlusButtonDisabled(progress >= maxSetPoint)
        }
        fragment.equipmentViewModel.saveHvacCoolingHeatingProgress(progress, fragment.hvacDetail)
    }
}
