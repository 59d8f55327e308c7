/*
 * Shows a value beside a description and a unit label. The description and unit come from XML
 * attributes and can be replaced by setters, while the value is only ever set through setValue.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.galrero.pellarel.R

class UIKitHealthTimeSegment @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context,
    attrs
) {

    private val healthTimeValue: TextView

    private val healthTimeDescription: TextView

    private val healthTimeUnit: TextView

    init {
        inflate(context, R.layout.uikit_health_time_segment, this)
        healthTimeValue = findViewById(R.id.healthTimeValue)
        healthTimeDescription = findViewById(R.id.healthTimeDescription)
        healthTimeUnit = findViewById(R.id.healthTimeUnit)

        // Lookups come first so the text views exist when the attribute strings are assigned. A
        // missing attribute yields null, which leaves that label empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIKitHealthTimeSegment)
        healthTimeDescription.text = typedArray.getString(R.styleable.UIKitHealthTimeSegment_healthTimeDescription)
        healthTimeUnit.text = typedArray.getString(R.styleable.UIKitHealthTimeSegment_healthTimeUnit)
        typedArray.recycle()
    }

    fun setValue(text: String) {
        healthTimeValue.text = text
        invalidate()
    }

    fun setDescription(text: String) {
        this.healthTimeDescription.text = text
    }

    fun setUnit(text: String) {
        this.healthTimeUnit.text = text
    }
}
