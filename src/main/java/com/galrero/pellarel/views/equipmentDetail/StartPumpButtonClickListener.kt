/*
 * Disables the slider's start pump button on the first tap, then passes the button's value to the
 * fragment view model's startPumpButton.
 */
package com.galrero.pellarel.views.equipmentDetail

import com.galrero.pellarel.views.custom.wheel.WheelCoolHeatSlider

class StartPumpButtonClickListener(private val slider: WheelCoolHeatSlider, private val fragment: WaterHeaterDetailFragment): WheelCoolHeatSlider.StartPumpButtonListener {
    override fun onClick(pumpButtonValue: Int) {
        slider.disableStartPumpButton()
        fragment.viewModel.startPumpButton(pumpButtonValue)
    }
}
