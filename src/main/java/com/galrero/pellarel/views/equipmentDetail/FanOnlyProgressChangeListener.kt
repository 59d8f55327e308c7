/*
 * Handles drags on the fan-only wheel. It stops the scroll view from intercepting touches while
 * dragging; on release, it refreshes the slider's temperature and mode labels and saves the chosen
 * fan mode.
 */
package com.galrero.pellarel.views.equipmentDetail

import com.galrero.pellarel.databinding.FragmentDetailHvacBinding
import com.galrero.pellarel.views.custom.wheel.WheelFanOnlySlider
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider

class FanOnlyProgressChangeListener(
    private val binding: FragmentDetailHvacBinding,
    private val slider: WheelFanOnlySlider,
    private val fragment: HvacDetailFragment
) : WheelSlider.SingleProgressChangeListener {

    override fun onChangeStarted() {
        binding.hvacScrollView.requestDisallowInterceptTouchEvent(true)
    }

    /**
     * progress is used as an index into listOfFanMode, so it must lie within that list's bounds or
     * the lookup throws. saveHvacFanMode receives the same index.
     */
    override fun onChangeFinished(progress: Int) {
        slider.setTemperature(fragment.hvacDetail.currentTemperature.toString())
        slider.setMode(fragment.hvacDetail.listOfFanMode[progress])
        fragment.equipmentViewModel.saveHvacFanMode(progress, fragment.hvacDetail)
    }
}
