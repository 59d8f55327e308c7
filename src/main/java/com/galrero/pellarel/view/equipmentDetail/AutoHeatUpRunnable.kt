/*
 * Delayed step for the heat-increase tap. It publishes the prepared JSON through the MQTT manager
 * and stores the returned transaction ID. It then greys the mode slider and re-enables the range
 * seekbar after TIME_TO_ENABLE_RANGE_BAR via a new handler.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.os.Handler

import com.galrero.pellarel.utils.AppConstants

import org.json.JSONObject

internal class AutoHeatUpRunnable(val owner: AutoHeatUpClickListener, val js: JSONObject) :
    Runnable {
    override fun run() {
        owner.fragment.lastTranscactionID =
            owner.fragment.mqttconnectionmanager.setMessage(js.toString())
        owner.fragment.setCurrentModeSliderGreyAutoModeHeat()
        owner.fragment.enableRangeSeekbarHandler = Handler()
        owner.fragment.enableRangeSeekbarHandler?.postDelayed(
            owner.fragment.enableRangeSeekbarRunnable,
            AppConstants.TIME_TO_ENABLE_RANGE_BAR
        )
    }
}
