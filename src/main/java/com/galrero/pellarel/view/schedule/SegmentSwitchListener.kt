/*
 * Mirrors a segment switch's state into a ControlItem's value list and shows the matching label
 * when the control has enum labels. Each change writes 1 (on) or 0 (off) at the slot given by the
 * shared offset plus the Int tag on the segment's inflateSwitch. It then reads that slot back as a
 * number and uses it to index enumText for scheduleSwitch's text.
 */
package com.galrero.pellarel.view.schedule

import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView

import com.galrero.pellarel.R
import com.galrero.pellarel.model.schedule.ControlItem

import kotlin.jvm.internal.Ref

internal class SegmentSwitchListener : CompoundButton.OnCheckedChangeListener {
    private var control: ControlItem
    /**
     * Held by reference, so the owner can move the offset after building the listener and each
     * later change uses the current element.
     */
    private var indexForValue: Ref.IntRef
    private var segmentLayoutView: View
    private var scheduleSwitch: TextView

    constructor(control: ControlItem, indexForValue: Ref.IntRef, segmentLayoutView: View, scheduleSwitch: TextView) {
        this.control = control
        this.indexForValue = indexForValue
        this.segmentLayoutView = segmentLayoutView
        this.scheduleSwitch = scheduleSwitch
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Stays 0 when the slot holds neither a Double nor an Int, so the label shown is then
        // enumText[0].
        var value = 0
        if (isChecked){
            // Example: element 4 and tag 1 give index 5, so checking stores 1 at value[5] and,
            // with labels present, shows enumText[1].
            control.value.value[indexForValue.element + (segmentLayoutView.findViewById<Switch>(R.id.inflateSwitch)).tag as Int] = 1
            try {
                if (!control.value.constraints?.enumText.isNullOrEmpty()){
                    if ((control.value.value[indexForValue.element+(segmentLayoutView.findViewById<Switch>(R.id.inflateSwitch)).tag as Int]) is Double){
                         value =
                            (control.value.value[indexForValue.element + (segmentLayoutView.findViewById<Switch>(R.id.inflateSwitch)).tag as Int] as Double).toInt()

                    }
                    else if(control.value.value[indexForValue.element+(segmentLayoutView.findViewById<Switch>(R.id.inflateSwitch)).tag as Int] is Int){
                         value = control.value.value[indexForValue.element+(segmentLayoutView.findViewById<Switch>(R.id.inflateSwitch)).tag as Int] as Int
                    }
                    scheduleSwitch.text = control.value.constraints.enumText.get(value)
                }
            }
            catch (e:Exception){
                // Errors while picking the label, such as an enumText list with no entry at the
                // stored number, are only logged and leave the text unchanged.
                e.printStackTrace()
            }
        }
        else{
            // Unchecking clears the same slot to 0 and picks the label by the same steps as the
            // checked branch.
            control.value.value[indexForValue.element + (segmentLayoutView.findViewById<Switch>(R.id.inflateSwitch)).tag as Int] = 0
            try {
                if (!control.value.constraints?.enumText.isNullOrEmpty()){
                    if ((control.value.value[indexForValue.element+(segmentLayoutView.findViewById<Switch>(R.id.inflateSwitch)).tag as Int]) is Double){
                        value =
                            (control.value.value[indexForValue.element + (segmentLayoutView.findViewById<Switch>(R.id.inflateSwitch)).tag as Int] as Double).toInt()
                    }
                    else if(control.value.value[indexForValue.element+(segmentLayoutView.findViewById<Switch>(R.id.inflateSwitch)).tag as Int] is Int){
                        value =  control.value.value[indexForValue.element+(segmentLayoutView.findViewById<Switch>(R.id.inflateSwitch)).tag as Int] as Int

                    }
                    scheduleSwitch.text = control.value.constraints.enumText.get(value)
                }
            }
            catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
