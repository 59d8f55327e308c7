/*
 * Custom view showing a title above a three-stage progress row for location, connection and
 * personalization. The title and the starting step come from XML attributes when the view is
 * inflated. Callers can later change the step, the title, the last stage's label, or hide the row.
 * A step is drawn by dimming later labels to 0.6 alpha and giving reached stages a badge
 * background.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.Stepper

class RawIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.RawIndicator)
        // Attaches the layout to this view, so the findViewById calls below can find its children.
        View.inflate(context, R.layout.raw_indicator, this)


        val indicatorViewTitle = findViewById<TextView>(R.id.indicatorViewTitle)
        // index 1: title text, index 0: current step
        indicatorViewTitle.text = attributes.getText(R.styleable.RawIndicator_indicatorTitle)
        // A missing step attribute defaults to 1.
        setStep(attributes.getInt(R.styleable.RawIndicator_indicatorStep, 1))

        // The TypedArray must be recycled after all reads are done.
        attributes.recycle()
    }

    /**
     * Each branch sets all three label alphas, but no branch clears a badge background, so moving
     * back to an earlier step keeps the badges already shown. A value that matches no step number
     * leaves the view unchanged.
     */
    private fun setStep(steppingInt: Int) {
        if (steppingInt == Stepper.STEP_1.stepNumber) {
            findViewById<TextView>(R.id.indicatorLocationText).alpha = 1F
            findViewById<TextView>(R.id.indicatorConnectionText).alpha = 0.6F
            findViewById<TextView>(R.id.indicatorPersonalizationText).alpha = 0.6F
        } else if (steppingInt == Stepper.STEP_2.stepNumber) {
            findViewById<TextView>(R.id.indicatorLocationText).alpha = 1F
            findViewById<TextView>(R.id.indicatorConnectionText).alpha = 1F
            findViewById<TextView>(R.id.indicatorPersonalizationText).alpha = 0.6F
            findViewById<TextView>(R.id.indicatorConnectionImg)
                .setBackgroundResource(R.drawable.uikit_badge_background)
        } else if (steppingInt == Stepper.STEP_3.stepNumber) {
            findViewById<TextView>(R.id.indicatorLocationText).alpha = 1F
            findViewById<TextView>(R.id.indicatorConnectionText).alpha = 1F
            findViewById<TextView>(R.id.indicatorPersonalizationText).alpha = 1F
            findViewById<TextView>(R.id.indicatorConnectionImg)
                .setBackgroundResource(R.drawable.uikit_badge_background)
            findViewById<TextView>(R.id.indicatorPersonalizationImg)
                .setBackgroundResource(R.drawable.uikit_badge_background)
        }
    }

    fun setText(stringId: Int) {
        findViewById<TextView>(R.id.indicatorViewTitle).setText(stringId)
    }

    fun getIndicatorViewTitle(): TextView {
        // Searches from the root of the window's hierarchy, not from this view, so with several
        // indicators showing it returns the first title found there.
        return rootView.findViewById(R.id.indicatorViewTitle)
    }

    fun setFinalIndicatorText(stringId: Int) {
        findViewById<TextView>(R.id.indicatorPersonalizationText).setText(stringId)
    }

    fun setCurrentStep(steppingInt: Int) {
        setStep(steppingInt)
    }

    fun setIndicatorHidden(hide: Boolean) {
        // Hides only the step row, and the title stays visible. GONE also frees the row's layout
        // space.
        val indicatorSteps = findViewById<ConstraintLayout>(R.id.indicatorSteps)
        if (hide) {
            indicatorSteps.visibility = GONE
        } else {
            indicatorSteps.visibility = VISIBLE
        }
    }
}
