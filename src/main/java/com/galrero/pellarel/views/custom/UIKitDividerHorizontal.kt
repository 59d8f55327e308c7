/*
 * Inflates the uikit_divider_horizontal layout into this FrameLayout at construction and adds no
 * other behavior or attributes.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.galrero.pellarel.R

class UIKitDividerHorizontal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        View.inflate(context, R.layout.uikit_divider_horizontal, this)
    }
}
