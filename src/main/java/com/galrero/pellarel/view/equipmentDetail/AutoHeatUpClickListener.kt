/*
 * Handles a tap on the auto-mode heat increase control. It raises the heat set point by one, first
 * pushing the cool set point up when the dead band requires it. It then builds a JSON command from
 * the device identifier fields of the equipment details and the clamped Fahrenheit heat value. An
 * AutoHeatUpRunnable posted on the main looper after one second publishes the command. Each tap
 * cancels the fragment's pending heat post, so only the last of several quick taps is sent.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.utils.AppConstants

import org.json.JSONObject

import unnamed.Utils

internal class AutoHeatUpClickListener(val fragment: HvacDetailFragment) : View.OnClickListener{
    override fun onClick(p0: View?) {
        val setPoint: Int = fragment.heatSetPoint + 1
        // Taps past maxHeatSetPoint do nothing.
        if (setPoint <= fragment.maxHeatSetPoint) {
            if (fragment.deadBand > 0) {
                // Example: heat goes from 70 to 71 with a dead band of 3, giving 74. If cool is
                // 73, it is raised to 74 and shown, as long as 74 does not exceed maxCoolSetPoint.
                val deadBandTemp = (setPoint + fragment.deadBand)
                // Keep the cool set point at least the dead band above heat; stop if that passes the cool maximum
                if (deadBandTemp > fragment.coolSetPoint) {
                    if (deadBandTemp > fragment.maxCoolSetPoint) {
                        // Returning here happens before the handler is cleared, so any earlier
                        // pending heat command stays queued.
                        return
                    }
                    // The raised cool value is stored on the fragment and written to the cool text
                    // view.
                    fragment.coolSetPoint = deadBandTemp
                    fragment.view!!.findViewById<TextView>(R.id.coolAutoSetPointText).text =
                        (fragment.coolSetPoint.toString() + fragment.resources.getString(
                            R.string.temp_unit
                        ))
                }
            }
            if (fragment.setPointHeatAutoHandler != null) {
                fragment.setPointHeatAutoHandler?.removeCallbacksAndMessages(null)
            }
            val mapOfDeviceArrTemp: ArrayList<String> =
                fragment.mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
            val objTemp = JSONObject()

            // Copies each equipment-detail field whose key matches a device identifier, ignoring
            // case, under the identifier's spelling.
            for (tempkey: String in JSONObject(Gson().toJson(fragment.getLocationEquiptmentDetails)).keys()) {
                for (deviceIdentifier: String? in mapOfDeviceArrTemp) {
                    if (deviceIdentifier.equals(tempkey, ignoreCase = true)) {
                        objTemp.put(deviceIdentifier,JSONObject(Gson().toJson(fragment.getLocationEquiptmentDetails)).get(tempkey))
                    }
                }
            }
            for (templateModel in fragment.getLocationEquiptmentDetails.detailedTemplateModel) {
                if (templateModel.objectName == AppConstants.HVAC_JSON.HEAT) {
                    var fahrenheitSetPoint: Int = setPoint
                    // Conversion happens only when the template allows it and the user displays
                    // Celsius.
                    if (templateModel.isConversion && fragment.mSharedPreferenceUtils.getTemperatureDisplayUnit() == AppConstants.CELSIUS) {
                        fahrenheitSetPoint = Utils.toFahrenheit(setPoint)
                    }
                    // Clamps to the Fahrenheit heat range; for example, with a maximum of 90, a
                    // converted 92 is sent as 90.
                    if(fahrenheitSetPoint < fragment.minHeatSetPointFahrenheit.toInt()){
                        fahrenheitSetPoint = fragment.minHeatSetPointFahrenheit.toInt()
                    }else if(fahrenheitSetPoint > fragment.maxHeatSetPointFahrenheit.toInt()){
                        fahrenheitSetPoint = fragment.maxHeatSetPointFahrenheit.toInt()
                    }
                    // The fragment keeps the unclamped display value, while the clamped Fahrenheit
                    // one goes to sendFireBaseHeatData and the payload.
                    fragment.heatSetPoint = setPoint
                    fragment.view!!.findViewById<TextView>(R.id.heatAutoSetPointText).text =
                        (fragment.heatSetPoint.toString() + fragment.resources.getString(
                            R.string.temp_unit
                        ))
                    fragment.sendFireBaseHeatData(fahrenheitSetPoint.toString())
                    objTemp.put(templateModel.name, (fahrenheitSetPoint))
                }
            }
            // This handler is stored on the fragment so that the next tap can cancel this post.
            fragment.setPointHeatAutoHandler = Handler(Looper.getMainLooper())
            fragment.setPointHeatAutoHandler?.postDelayed(
                AutoHeatUpRunnable(this,objTemp),
                1000
            )
        }
    }

}
