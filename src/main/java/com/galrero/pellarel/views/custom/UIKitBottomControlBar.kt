/*
 * Provides a bottom bar of six action items (state, report, health, schedule, network settings and
 * product settings). Each item is inflated from a view binding and passes its clicks on to a
 * listener that the host sets later. Callers hide everything with hideAllActions and then reveal
 * the items they need; network settings is re-shown through setNetworkSettingsVisibility, because
 * it has no show method. Listener fields are read at click time, so they can be set at any point
 * after construction, and clicking an item that has no listener does nothing.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.setVisibility
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.databinding.UikitBottomControlBarBinding

class UIKitBottomControlBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Assigned once in init before any other member reads binding, so the non-null getter below
     * does not throw for calls made after construction.
     */
    private var _binding: UikitBottomControlBarBinding? = null
    private val binding: UikitBottomControlBarBinding
        get() = _binding!!

    private var stateClickListener: OnClickListener? = null
    private var reportClickListener: OnClickListener? = null
    private var healthClickListener: OnClickListener? = null
    private var scheduleClickListener: OnClickListener? = null
    private var networkSettingsClickListener: OnClickListener? = null
    private var productSettingsClickListener: OnClickListener? = null

    init {
        _binding =
            UikitBottomControlBarBinding.inflate(LayoutInflater.from(context), this, true)

        // Each lambda reads its listener field when the click happens and passes on the clicked
        // item view; a null field turns the click into a no-op.
        binding.itemState.setOnClickListener { stateClickListener?.onClick(it) }
        binding.itemReport.setOnClickListener { reportClickListener?.onClick(it) }
        binding.itemHealth.setOnClickListener { healthClickListener?.onClick(it) }
        binding.itemSchedule.setOnClickListener { scheduleClickListener?.onClick(it) }
        binding.itemNetworkSettings.setOnClickListener { networkSettingsClickListener?.onClick(it) }
        binding.itemProductSettings.setOnClickListener { productSettingsClickListener?.onClick(it) }
    }

    fun hideAllActions() {
        binding.itemState.gone()
        binding.itemReport.gone()
        binding.itemHealth.gone()
        binding.itemSchedule.gone()
        binding.itemNetworkSettings.gone()
        binding.itemProductSettings.gone()
    }

    fun showState() {
        binding.itemState.visible()
    }

    /**
     * true selects the mode-on drawable and false the mode-off one; nothing else about the item
     * changes.
     */
    fun setStateIcon(mode: Boolean){
        if(mode){
            binding.itemState.setIcon(R.drawable.ic_water_heater_mode_on)
        }else{
            binding.itemState.setIcon(R.drawable.ic_water_heater_mode_off)
        }
    }

    fun showReport() {
        binding.itemReport.visible()
    }

    fun showHealth() {
        binding.itemHealth.visible()
    }

    fun showSchedule() {
        binding.itemSchedule.visible()
    }

    /**
     * Enabled state is the inverse of the flag. A disabled schedule item also gets a color filter,
     * and re-enabling it clears the filter.
     */
    fun setScheduleDisabled(isDisabled: Boolean) {
        binding.itemSchedule.run {
            isEnabled = !isDisabled
            if(isEnabled) { clearColorFilter() }
            else { setColorFilter(R.color.blueGray08) }
        }
    }

    /**
     * Unlike setScheduleDisabled(true), this keeps the item enabled, so clicks still reach the
     * schedule listener; it only applies the same tint.
     */
    fun setBoostScheduleDisabled() {
        binding.itemSchedule.run {
            isEnabled = true
            setColorFilter(R.color.blueGray08)
        }
    }

    fun showProductSettings() {
        binding.itemProductSettings.visible()
    }

    /**
     * The flag goes straight to the setVisibility extension, which is the only way this bar brings
     * the network item back after hideAllActions.
     */
    fun setNetworkSettingsVisibility(state: Boolean) {
        binding.itemNetworkSettings.setVisibility(state)
    }

    fun setNetworkTitle(title: String) {
        binding.itemNetworkSettings.setTitle(title)
    }

    fun setNetworkIcon(drawable: Int) {
        binding.itemNetworkSettings.setIcon(drawable)
    }

    fun setStateClickListener(listener: OnClickListener) {
        stateClickListener = listener
    }

    fun setReportClickListener(listener: OnClickListener) {
        reportClickListener = listener
    }

    fun setHealthClickListener(listener: OnClickListener) {
        healthClickListener = listener
    }

    fun setScheduleClickListener(listener: OnClickListener) {
        scheduleClickListener = listener
    }

    fun setNetworkSettingsClickListener(listener: OnClickListener) {
        networkSettingsClickListener = listener
    }

    fun setProductSettingsClickListener(listener: OnClickListener) {
        productSettingsClickListener = listener
    }
}
