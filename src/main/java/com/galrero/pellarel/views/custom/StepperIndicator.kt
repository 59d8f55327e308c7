/*
 * Shows a three-step progress header whose badges are restyled for a step number given in XML or
 * through setCurrentStep. Attributes are read once at inflation, with step 1 as the default. The
 * binding is created there and kept for the view's lifetime.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.data.models.Stepper
import com.galrero.pellarel.databinding.StepperIndicatorBinding

class StepperIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var _binding: StepperIndicatorBinding? = null
    /**
     * Non-null from init onwards, since nothing in this class clears _binding.
     */
    private val binding get() = _binding!!

    init {
        _binding = StepperIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.RawIndicator)
        // styleable indices: 0 = current step, 1 = title
        binding.indicatorViewTitle.text = attributes.getText(R.styleable.RawIndicator_indicatorTitle)
        // Falls back to 1, so a missing attribute styles the view for the first step.
        val step = attributes.getInt(R.styleable.RawIndicator_indicatorStep, 1)
        setStep(step)
        attributes.recycle()
    }

    fun setFinalIndicatorText(text: String) {
        binding.indicatorPersonalizationText.text = text
    }

    fun hideIndicatorViewTitle() {
        binding.indicatorViewTitle.gone()
    }

    fun setCurrentStep(step: Int) {
        setStep(step)
    }

    /**
     * Takes a string resource id, not the text itself.
     */
    fun setIndicatorViewTitle(text: Int) {
        binding.indicatorViewTitle.setText(text)
    }

    /**
     * Each branch sets only the badges it names, so the look for STEP_2 or STEP_3 also depends on
     * layout defaults and earlier calls. A number matching no step changes nothing.
     */
    private fun setStep(step: Int) {
        when (step) {
            Stepper.STEP_1.stepNumber -> {
                binding.indicatorLocationImg.setBackgroundResource(R.drawable.uikit_badge_inprogress_bg)
                binding.indicatorConnectionImg.setBackgroundResource(R.drawable.uikit_badge_inactive_bg)
                binding.indicatorConnectionImg.setTextColor(ContextCompat.getColor(context, R.color.blueGray07))
            }
            // Only the location badge turns active here; the connection badge keeps whatever style
            // it already had.
            Stepper.STEP_2.stepNumber -> {
                binding.indicatorLocationImg.setBackgroundResource(R.drawable.uikit_badge_active_bg)
            }
            Stepper.STEP_3.stepNumber -> {
                binding.indicatorConnectionImg.setBackgroundResource(R.drawable.uikit_badge_active_bg)
                binding.indicatorPersonalizationImg.setBackgroundResource(R.drawable.uikit_badge_inprogress_bg)
                binding.indicatorPersonalizationImg.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
    }

    fun setIndicatorHidden(hideView: Boolean) {
        binding.indicatorSteps.visibility = if (hideView) View.GONE else View.VISIBLE
    }
}
