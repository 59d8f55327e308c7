/*
 * Handles a tap on the auto-mode heat decrease control. It lowers the fragment's heat set point by
 * one, refreshes the heat text and reports the Fahrenheit value through sendFireBaseHeatData. The
 * outgoing JSON combines device identifier fields copied from the serialised equipment details
 * with each HEAT template's clamped set point. The JSON is published by an AutoHeatDownRunnable
 * that a main-looper handler runs after one second. That handler is cancelled on every tap, which
 * collapses repeated taps into one message.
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

internal class AutoHeatDownClickListener(val fragment: HvacDetailFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val setPoint: Int = fragment.heatSetPoint - 1
        // Ignores taps below minHeatSetPoint; for example, with heat at 60 and a minimum of 60,
        // the candidate 59 is dropped and nothing is scheduled.
        if (setPoint >= fragment.minHeatSetPoint) {
            if (fragment.setPointHeatAutoHandler != null) {
                // Removing all pending messages discards the command from the previous tap before
                // a fresh one is queued.
                fragment.setPointHeatAutoHandler?.removeCallbacksAndMessages(null)
            }
            val mapOfDeviceArrTemp: ArrayList<String> =
                fragment.mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
            val objTemp = JSONObject()
            // Each key of the serialised details is compared with every device identifier,
            // ignoring case. Matches are copied under the identifier's own spelling.
            for (tempkey: String in JSONObject(Gson().toJson(fragment.getLocationEquiptmentDetails)).keys()) {
                for (deviceIdentifier: String? in mapOfDeviceArrTemp) {
                    if (deviceIdentifier.equals(
                            tempkey,
                            ignoreCase = true
                        )
                    ) objTemp.put(
                        deviceIdentifier,
                        JSONObject(Gson().toJson(fragment.getLocationEquiptmentDetails)).get(tempkey)
                    )
                }
            }

            for (templateModel in fragment.getLocationEquiptmentDetails.detailedTemplateModel) {
                if (templateModel.objectName == AppConstants.HVAC_JSON.HEAT) {
                    var fahrenheitSetPoint: Int = setPoint
                    // The set point is in the display unit, so it is converted only for Celsius
                    // display on templates marked for conversion.
                    if (templateModel.isConversion && fragment.mSharedPreferenceUtils.getTemperatureDisplayUnit() == AppConstants.CELSIUS) {
                        fahrenheitSetPoint = Utils.toFahrenheit(setPoint)
                    }
                    // Keeps the sent value within the Fahrenheit limits; for example, with a
                    // Fahrenheit minimum of 50, a converted 49 is sent as 50.
                    if (fahrenheitSetPoint < fragment.minHeatSetPointFahrenheit.toInt()) {
                        fahrenheitSetPoint = fragment.minHeatSetPointFahrenheit.toInt()
                    } else if (fahrenheitSetPoint > fragment.maxHeatSetPointFahrenheit.toInt()) {
                        fahrenheitSetPoint = fragment.maxHeatSetPointFahrenheit.toInt()
                    }
                    fragment.heatSetPoint = setPoint
                    fragment.sendFireBaseHeatData(fahrenheitSetPoint.toString())
                    fragment.view!!.findViewById<TextView>(R.id.heatAutoSetPointText).text =
                        (fragment.heatSetPoint.toString() + fragment.resources.getString(R.string.temp_unit))
                    // The template name is used as the payload key for the heat set point.
                    objTemp.put(templateModel.name, fahrenheitSetPoint)
                }
            }
            fragment.setPointHeatAutoHandler = Handler(Looper.getMainLooper())
            fragment.setPointHeatAutoHandler?.postDelayed(
                AutoHeatDownRunnable(this, objTemp),
                1000
            )
        }
    }
}
