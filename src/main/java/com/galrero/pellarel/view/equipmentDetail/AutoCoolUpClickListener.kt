/*
 * Handles a tap on the auto-mode cool increase control. It raises the fragment's cool set point by
 * one, shows the new value and reports it through sendFireBaseCoolData. It then builds a JSON
 * command from the device identifier fields of the equipment details plus the clamped Fahrenheit
 * set point. The command goes to an AutoCoolUpRunnable posted on the main thread one second later,
 * and that runnable publishes it. Each tap cancels the previous pending post, so a burst of taps
 * sends only the last value.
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

internal class AutoCoolUpClickListener(val fragment: HvacDetailFragment) : View.OnClickListener{
    override fun onClick(p0: View?) {
        val setPoint: Int = fragment.coolSetPoint + 1
        // Taps that would pass maxCoolSetPoint do nothing; for example, with cool at 85 and a
        // maximum of 85, the candidate 86 is dropped.
        if (setPoint <= fragment.maxCoolSetPoint) {
            if (fragment.setPointCoolAutoHandler != null) {
                // Clears every pending callback on this handler, so a command queued by an earlier
                // tap is never sent.
                fragment.setPointCoolAutoHandler?.removeCallbacksAndMessages(null)
            }
            val mapOfDeviceArrTemp: ArrayList<String> =
                fragment.mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
            val objTemp = JSONObject()
            // Serialises the equipment details with Gson and copies each top-level field whose key
            // matches a device identifier, ignoring case. The value is stored under the
            // identifier's spelling, not the key's.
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
                if (templateModel.objectName == AppConstants.HVAC_JSON.COOL) {
                    var fahrenheitSetPoint: Int = setPoint
                    // Converts only when the template flags conversion and the display unit is
                    // Celsius; otherwise the display value is sent as is.
                    if (templateModel.isConversion && fragment.mSharedPreferenceUtils.getTemperatureDisplayUnit() == AppConstants.CELSIUS) {
                        fahrenheitSetPoint = Utils.toFahrenheit(setPoint)
                    }
                    // Clamps the outgoing value to the Fahrenheit limits; for example, with a
                    // Fahrenheit maximum of 90, a converted 91 is sent as 90.
                    if (fahrenheitSetPoint < fragment.minCoolSetPointFahrenheit.toInt()) {
                        fahrenheitSetPoint = fragment.minCoolSetPointFahrenheit.toInt()
                    } else if (fahrenheitSetPoint > fragment.maxCoolSetPointFahrenheit.toInt()) {
                        fahrenheitSetPoint = fragment.maxCoolSetPointFahrenheit.toInt()
                    }
                    // The fragment keeps the unclamped display-unit value, while the payload
                    // carries the clamped Fahrenheit one.
                    fragment.coolSetPoint = setPoint
                    fragment.sendFireBaseCoolData(fahrenheitSetPoint.toString())
                    fragment.view!!.findViewById<TextView>(R.id.coolAutoSetPointText).text =
                        (fragment.coolSetPoint.toString() + fragment.resources.getString(R.string.temp_unit))
                    objTemp.put(templateModel.name, (fahrenheitSetPoint))
                }
            }
            // The new handler is kept on the fragment so that the next tap can cancel this post.
            fragment.setPointCoolAutoHandler = Handler(Looper.getMainLooper())
            fragment.setPointCoolAutoHandler?.postDelayed(
                AutoCoolUpRunnable(this, objTemp),
                1000
            )
        }
    }

}
