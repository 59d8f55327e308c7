/*
 * Rebuilds this FrameLayout's children from a list of warnings, inflating one full-size banner per
 * warning. Each call clears earlier banners first. A message that splits into exactly two
 * sentences gets a header-and-description layout, and any other message gets a single-line layout.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.location.GetConstraints

class WarningList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val HAS_TWO_LINES: Int = 2
    }

    /**
     * When isWarningMessageShouldRemoved is true, the loop adds nothing, so the call only empties
     * the view.
     */
    fun showWarnings(warningAlerts: ArrayList<GetConstraints.Warning> = arrayListOf(),
                     isWarningMessageShouldRemoved: Boolean) {
        removeAllViews()
        // Inserting each banner at index 0 reverses the order, so the first warning becomes the
        // last child, which is drawn on top.
        for (warning in warningAlerts) {
            if (!isWarningMessageShouldRemoved) {
                val messageDescription = warning.message.split(". ")
                // "Road closed. Use detour" splits into 2 parts and takes this branch. Text with
                // no ". " or with three parts goes to the one-line banner, which shows the whole
                // message.
                if (messageDescription.size == HAS_TWO_LINES) {
                    val view =
                        LayoutInflater.from(context)
                            .inflate(R.layout.item_dynamic_banner_warning_two_lines, null)
                    val tvDynamicHeader = view.findViewById(
                        R.id.tvWarningAlert
                    ) as TextView
                    val tvWarningDescription = view.findViewById(
                        R.id.tvWarningAlertDescription
                    ) as TextView
                    tvDynamicHeader.text = messageDescription[0]
                    tvWarningDescription.text = messageDescription[1]
                    // Insert the banner as the first child
                    addView(view, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                } else {
                    val view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_banner_warning_one_line, null)
                    val tvDynamicHeader = view.findViewById(R.id.tvWarningAlert) as TextView
                    tvDynamicHeader.text = warning.message
                    // Insert the banner as the first child
                    addView(view, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }
            }

        }
        invalidate()
    }
}
