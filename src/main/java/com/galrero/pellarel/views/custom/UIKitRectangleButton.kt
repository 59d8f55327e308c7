/*
 * Builds a rectangular button whose inner text view holds both the label, set from an attribute or
 * setText, and the click handling. Clicks are forwarded to a listener stored on this view.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.galrero.pellarel.R

class UIKitRectangleButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val textView: TextView

    private var listener: OnClickListener? = null

    init {
        inflate(context, R.layout.uikit_button_rectangle, this)
        textView = findViewById(R.id.uikit_rectangle_button)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIKitRectangleButton)
        textView.text = typedArray.getString(R.styleable.UIKitRectangleButton_rectangleButtonText)
        textView.setOnClickListener { listener?.onClick(textView) }
        typedArray.recycle()
    }

    fun setText(stringValue: String) {
        textView.text = stringValue
    }

    fun setOnButtonClickListener(l: OnClickListener?) {
        // A null argument is ignored, so this method cannot remove a listener. Because the click
        // lambda reads the field at click time, a later non-null listener replaces the earlier
        // one.
        l?.run { this@UIKitRectangleButton.listener = this }
    }

    fun setIsEnabled(value: Boolean) {
        textView.isEnabled = value
    }
}
