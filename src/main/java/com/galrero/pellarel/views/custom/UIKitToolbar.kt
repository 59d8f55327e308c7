/*
 * Inflates a toolbar with a title, a back button, a skip text button and two extra buttons, and
 * exposes setters for their text, visibility and backgrounds. The title can come from the
 * toolbarTitle XML attribute. Back and skip clicks are forwarded to listeners stored in fields, so
 * those listeners can be set or replaced after inflation. The first and second buttons receive
 * their listeners directly. setSkipText adds or removes a schedule icon depending on the text.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.UikitToolbarBinding

class UIKitToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Assigned in init, so it is non-null for the life of the view; the safe calls only guard the
     * nullable type.
     */
    var binding: UikitToolbarBinding? = null
    private var backButtonListener: OnClickListener? = null
    private var iconButtonListener: OnClickListener? = null
    private var skipButtonListener: OnClickListener? = null
    /**
     * Records whether setSkipText has put the schedule icon on the skip view, so the drawable is
     * changed only when the state flips.
     */
    private var hasScheduleIcon: Boolean = false

    init {
        // The typed array is recycled at the end of the block, after the title has been read.
        context.obtainStyledAttributes(attrs,R.styleable.UIKitToolbar).let { ta ->
            val layoutInflater = LayoutInflater.from(context)

            binding = UikitToolbarBinding.inflate(layoutInflater,this,true)

            // If the attribute is missing, getString returns null and the title is left empty.
            binding?.includeHeaderTitle?.text = ta?.getString(R.styleable.UIKitToolbar_toolbarTitle)

            // The wrapper reads backButtonListener at click time, so a listener registered after
            // init still takes effect.
            binding?.includeHeaderBack?.setOnClickListener {
                backButtonListener?.onClick(binding?.includeHeaderBack)
            }

            binding?.includeHeaderSkip?.setOnClickListener {
                skipButtonListener?.onClick(binding?.includeHeaderSkip)
            }

            ta.recycle()
        }
    }

    fun setText(textValue: String) {
        binding?.includeHeaderTitle?.text = textValue
    }

    fun setSkipVisibility(visibility: Int) {
        binding?.includeHeaderSkip?.visibility = visibility
    }

    fun setSkipText(textValue: String) {
        binding?.includeHeaderSkip?.text = textValue
        // Example: with no icon yet, setting text equal to the week string puts ic_schedule_icon
        // on the right side; setting the day string next changes nothing, since the flag is
        // already true; setting any other text clears every compound drawable and resets the flag.
        if (!hasScheduleIcon && (textValue == context.getString(R.string.week) || textValue == context.getString(R.string.day))) {
            binding?.includeHeaderSkip?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_schedule_icon, 0)
            hasScheduleIcon = true
        } else if (hasScheduleIcon && textValue != context.getString(R.string.week) && textValue != context.getString(R.string.day)) {
            binding?.includeHeaderSkip?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            hasScheduleIcon = false
        }
    }

    fun setBackVisibility(visibility: Int) {
        binding?.includeHeaderBack?.visibility = visibility
    }

    fun setBackEnabled(isEnabled: Boolean) {
        binding?.includeHeaderBack?.isEnabled = isEnabled
    }

    fun setVisibilityFirstButton(visibility: Int) {
        binding?.includeHeaderFirstButton?.visibility = visibility
    }

    fun setVisibilitySecondButton(visibility: Int) {
        binding?.includeHeaderSecondButton?.visibility = visibility
    }

    fun setBackgroundFirstButton(drawable: Drawable) {
        binding?.includeHeaderFirstButton?.background = drawable
    }

    fun setBackgroundSecondButton(drawable: Drawable) {
        binding?.includeHeaderSecondButton?.background = drawable
    }

    fun setTitleMaxLinesAndTruncate(lines: Int) {
        binding?.includeHeaderTitle?.maxLines = lines
        binding?.includeHeaderTitle?.ellipsize = TextUtils.TruncateAt.END
    }

    /**
     * Puts the drawable on the left side and clears the text, so the skip view shows only the
     * image.
     */
    fun replaceSkipOnDrawableImage(drawableResId: Int) {
        binding?.includeHeaderSkip?.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0)
        binding?.includeHeaderSkip?.text = ""
    }

    /**
     * A null listener is ignored and leaves any earlier listener attached to the button.
     */
    fun setOnFirstButtonClickListener(l: OnClickListener?) {
        l?.let {
            binding?.includeHeaderFirstButton?.setOnClickListener(it)
        }
    }

    fun setOnSecondButtonClickListener(l: OnClickListener?) {
        l?.let {
            binding?.includeHeaderSecondButton?.setOnClickListener(it)
        }
    }

    /**
     * Passing null keeps the previously stored listener rather than clearing it.
     */
    fun setOnBackButtonClickListener(l: OnClickListener?) {
        l?.let {
            this.backButtonListener = it
        }
    }

    /**
     * The skip view becomes visible even when the listener passed in is null.
     */
    fun setOnSkipButtonClickListener(l: OnClickListener?) {
        setSkipVisibility(VISIBLE)
        l?.let {
            this.skipButtonListener = it
        }
    }

    fun setOnIconButtonClickListener(l: OnClickListener?){
        l?.let {
            iconButtonListener = it
        }
    }

}
