/*
 * Delayed step of the heat-decrease tap. It publishes the JSON over MQTT and saves the transaction
 * ID. It then greys the mode slider and posts enableRangeSeekbarRunnable after
 * TIME_TO_ENABLE_RANGE_BAR to restore the range bar.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.os.Handler

import com.galrero.pellarel.utils.AppConstants

import org.json.JSONObject

internal class AutoHeatDownRunnable(val owner: AutoHeatDownClickListener, val js: JSONObject) : Runnable {
    override fun run() {
        owner.fragment.lastTranscactionID = owner.fragment.mqttconnectionmanager.setMessage(js.toString())
        owner.fragment.setCurrentModeSliderGreyAutoModeHeat()
        owner.fragment.enableRangeSeekbarHandler = Handler()
        owner.fragment.enableRangeSeekbarHandler?.postDelayed(owner.fragment.enableRangeSeekbarRunnable, AppConstants.TIME_TO_ENABLE_RANGE_BAR)
    }
}
