/*
 * Wraps a UIKitOvalBackground and a label, taking the initial text and color from XML attributes.
 * enable and disable keep the label color, label text, clickability and the background's state in
 * step. textBeforeDisable carries the label across a disable so that enable can restore it.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.galrero.pellarel.R

class UIKitOvalButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var button: UIKitOvalBackground? = null

    private var isDisabled: Boolean = false
    fun isDisabled(): Boolean {
        return isDisabled
    }

    val buttonText: TextView

    private var textBeforeDisable: CharSequence? = null

    init {
        // button is still null before inflation, so this always starts as false; enable and disable
        // keep it updated afterwards.
        isDisabled = button?.isDisabled ?: false
        inflate(context, R.layout.uikit_oval_button, this)
        button = findViewById(R.id.ovalButton)

        buttonText = findViewById(R.id.buttonText)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIKitOvalButton)
        buttonText.setTextColor(typedArray.getColor(R.styleable.UIKitOvalButton_ovalButtonTextColor, Color.RED))
        buttonText.text = typedArray.getString(R.styleable.UIKitOvalButton_ovalButtonText)
        typedArray.recycle()
    }

    fun setText(text: String) {
        buttonText.text = text
    }

    fun enable() {
        buttonText.setTextColor(context.getColor(R.color.blueGray10))
        // The saved text is restored once and then cleared, so enabling twice, or enabling without
        // a prior disable, keeps the current text.
        textBeforeDisable?.let { buttonText.text = it }
        textBeforeDisable = null
        isDisabled = false
        isClickable = true
        button?.enable()
    }

    /**
     * Because only the first disable saves the text, a disable, disable, enable sequence still
     * restores the original label rather than the replacement.
     */
    fun disable() {
        buttonText.setTextColor(context.getColor(R.color.blueGray08))
        // Disabling also overwrites the label text; enable puts the previous text back.
        if (!isDisabled) textBeforeDisable = buttonText.text
        buttonText.text = "Pump On"
        isDisabled = true
        isClickable = false
        button?.disable()
    }
}
