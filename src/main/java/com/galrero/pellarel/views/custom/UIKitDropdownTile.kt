/*
 * Inflates a dropdown row layout and fills its header, selected value, divider and arrow from XML
 * attributes once in init. Afterwards, callers change the row through setters that toggle the
 * title, divider and arrow visibility or replace the shown value. Each setter overrides whatever
 * the attributes set at construction.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.galrero.pellarel.R

class UIKitDropdownTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val dropdownValueTitle: TextView
    private val dropdownValue: TextView
    private val dropdownSettingsArrow: ImageView
    private val dropdownSettingsDivider: UIKitDividerHorizontal

    init {
        inflate(context, R.layout.item_dynamic_dropdown_list, this)
        // The attributes are read before the child lookups but applied only after findViewById
        // fills the fields. Both boolean flags default to true when absent, so the divider and
        // arrow start visible.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UIKitDropdownTile)
        val isCompact = typedArray.getBoolean(R.styleable.UIKitDropdownTile_dropdownCompact, true)
        val header = typedArray.getString(R.styleable.UIKitDropdownTile_dropdownHeader)
        val selectedValue = typedArray.getString(R.styleable.UIKitDropdownTile_dropdownSelectedValue)
        val isTitleVisible = typedArray.getBoolean(R.styleable.UIKitDropdownTile_dropdownTitleVisible, true)

        dropdownValueTitle = findViewById(R.id.dropdownValueTitle)
        dropdownValue = findViewById(R.id.dropdownValue)
        dropdownSettingsArrow = findViewById(R.id.dropdownSettingsArrow)
        dropdownSettingsDivider = findViewById(R.id.dropdownSettingsDivider)
        dropdownSettingsDivider.visibility = if (isCompact) VISIBLE else GONE
        dropdownSettingsArrow.visibility = if (isTitleVisible) VISIBLE else GONE
        dropdownValueTitle.text = header
        dropdownValue.text = selectedValue
        typedArray.recycle()
    }

    fun showTitle(show: Boolean) {
        dropdownValueTitle.visibility = if (show) VISIBLE else GONE
    }

    fun showDivider(show: Boolean) {
        dropdownSettingsDivider.visibility = if (show) VISIBLE else GONE
    }

    fun showArrow(show: Boolean) {
        dropdownSettingsArrow.visibility = if (show) VISIBLE else GONE
    }

    /**
     * A null value is ignored and the current text stays. Unlike init, which assigns a missing
     * attribute straight to the label, this method never clears the value.
     */
    fun setDropdownValue(value: String?) {
        value?.run { dropdownValue.text = value }
    }
}
