/*
 * Handles the heating wheel's resume button by hiding it and calling saveHvacResume on the view
 * model, which is passed no set point or hvacDetail.
 */
package com.galrero.pellarel.views.equipmentDetail

import com.galrero.pellarel.databinding.FragmentDetailHvacBinding
import com.galrero.pellarel.views.custom.wheel.core.WheelSlider

class HeatingResumeClickListener(
    private val binding: FragmentDetailHvacBinding,
    private val fragment: HvacDetailFragment
) : WheelSlider.OnResumeButtonClickListener {

    override fun onClicked() {
        binding.hvacWheelHeating.showResumeButton(false)
        fragment.equipmentViewModel.saveHvacResume()
    }
}
