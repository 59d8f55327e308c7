/*
 * Reacts to drags of the heating setpoint slider. While a drag runs, the enclosing scroll view is
 * kept from taking the touch. When the drag ends, the plus and minus buttons are enabled from the
 * final value, and that value is saved through the fragment's view model.
 */
package com.galrero.pellarel.views.equipmentDetail

import com.galrero.pellarel.databinding.FragmentDetailWaterHeaterBinding
import com.galrero.pellarel.views.custom.wheel.WheelCoolHeatSlider
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider

class SetupWheelSliderProgressListener(private val binding: FragmentDetailWaterHeaterBinding, private val slider: WheelCoolHeatSlider, private val minSetPoint: Int,
                                        private val maxSetPoint: Int, private val fragment: WaterHeaterDetailFragment, private val minSetPointF: Int, private val maxSetPointF: Int): WheelSlider.SingleProgressChangeListener {
    override fun onChangeStarted() {
        // Without this, the scroll view could intercept vertical movement and cancel the drag.
        binding.whScrollView.requestDisallowInterceptTouchEvent(true)
    }

    override fun onChangeFinished(progress: Int) {
        slider.setMinusButtonDisabled(progress <= minSetPoint)
        slider.setPlusButtonDisabled(progress >= maxSetPoint)
        fragment.viewModel.saveWhHeatingSetPoint(progress, minSetPointF, maxSetPointF)
    }
}
