/*
 * Delayed task for the cool-increase tap. It sends the built JSON through the MQTT manager and
 * records the returned transaction ID. It then greys the mode slider and schedules the
 * range-seekbar re-enable after TIME_TO_ENABLE_RANGE_BAR.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.os.Handler

import com.galrero.pellarel.utils.AppConstants

import org.json.JSONObject

internal class AutoCoolUpRunnable(val owner: AutoCoolUpClickListener, val js: JSONObject) : Runnable {
    override fun run() {
        owner.fragment.lastTranscactionID = owner.fragment.mqttconnectionmanager.setMessage(js.toString())
        owner.fragment.setCurrentModeSliderGreyAutoModeHeat()
        owner.fragment.enableRangeSeekbarHandler = Handler()
        owner.fragment.enableRangeSeekbarHandler?.postDelayed(owner.fragment.enableRangeSeekbarRunnable, AppConstants.TIME_TO_ENABLE_RANGE_BAR)
    }
}
