/*
 * Builds a settings row from a title, a description, a material switch and a bottom divider, all
 * set from XML attributes at inflation. An isChanged flag flips on every switch state change,
 * whether it comes from the user or from setChecked, so two toggles bring it back to false.
 * setChanged lets callers reset that baseline. The optional outside listener runs after the flag
 * has flipped.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.setVisibility

class SettingsSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var settingsSwitchTitle: TextView
    /**
     * Public, unlike the other child views, so its text and visibility can be changed from
     * outside.
     */
    lateinit var settingsSwitchDescription: TextView
    private lateinit var settingsSwitch: SwitchMaterial
    private lateinit var settingsSwitchViewBottom: UIKitDividerHorizontal

    private var listener: CompoundButton.OnCheckedChangeListener? = null
    private var isChanged = false

    init {
        View.inflate(context, R.layout.settings_switch, this)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SettingsSwitch)

        settingsSwitchTitle = findViewById(R.id.settingsSwitchTitle)
        settingsSwitchDescription = findViewById(R.id.settingsSwitchDescription)
        settingsSwitch = findViewById(R.id.settingsSwitch)
        settingsSwitchViewBottom = findViewById(R.id.settingsSwitchViewBottom)

        // styleable indices: 0 = description, 1 = divider visible, 2 = title
        settingsSwitchTitle.text = attributes.getString(R.styleable.SettingsSwitch_switchTitle)
        settingsSwitchDescription.text = attributes.getString(R.styleable.SettingsSwitch_switchDescription)
        // The divider shows unless the attribute explicitly sets it to false.
        settingsSwitchViewBottom.setVisibility(attributes.getBoolean(R.styleable.SettingsSwitch_switchDividerVisible, true))

        settingsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            isChanged = !isChanged
            listener?.onCheckedChanged(buttonView, isChecked)
        }

        // Recycled only after every attribute has been read; the array must not be touched
        // afterwards.
        attributes.recycle()
    }

    fun setChanged(changed: Boolean) {
        isChanged = changed
    }

    fun isChanged() = isChanged

    fun isChecked() = settingsSwitch.isChecked

    fun setChecked(isChecked: Boolean) {
        settingsSwitch.isChecked = isChecked
    }

    fun setSwitchEnabled(isEnabled: Boolean) {
        settingsSwitch.isEnabled = isEnabled
    }

    fun setOnCheckedChangeListener(l: CompoundButton.OnCheckedChangeListener) {
        this.listener = l
    }

    fun setDividerVisible(visibility: Boolean) {
        settingsSwitchViewBottom.setVisibility(visibility)
    }
}
