/*
 * Handles drags on the heating wheel by blocking scroll interception while dragging and saving the
 * released value through saveHvacCoolingHeatingProgress.
 */
package com.galrero.pellarel.views.equipmentDetail

import com.galrero.pellarel.databinding.FragmentDetailHvacBinding
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider

class HeatingProgressChangeListener(
    private val binding: FragmentDetailHvacBinding,
    private val fragment: HvacDetailFragment
) : WheelSlider.SingleProgressChangeListener {

    override fun onChangeStarted() {
        //keep the scroll view from taking over the drag on the slider
        binding.hvacScrollView.requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Unlike the cooling drag listener, this one updates no plus/minus button states; it only
     * saves the value.
     */
    override fun onChangeFinished(progress: Int) {
        fragment.equipmentViewModel.saveHvacCoolingHeatingProgress(
            progress,
            fragment.hvacDetail
        )
    }
}
