/*
 * Lowers the auto-mode cool set point by one degree on each tap and schedules the change to be
 * sent. It pushes the heat set point down when a dead band is set, then builds a JSON payload from
 * the equipment details plus the cool value. The payload goes to CoolAutoSetPointRunnable through
 * the fragment's shared setPointCoolAutoHandler.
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

class CoolAutoSetPointClickListener(private var fragment: HvacDetailFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val newCoolSetPoint = fragment.coolSetPoint - 1
        // When the new value is below the minimum, the tap does nothing: no label changes and
        // nothing is sent.
        if (newCoolSetPoint >= fragment.minCoolSetPoint) {
            if (fragment.deadBand > 0) {
                // Keeps cool and heat at least deadBand apart. With cool 75, deadBand 2 and heat
                // 74, the new cool is 74, so merge is 72 and heat drops to 72. If 72 were under
                // minHeatSetPoint, the return would drop the whole tap.
                val merge = newCoolSetPoint - fragment.deadBand
                if (merge < fragment.heatSetPoint) {
                    if (merge < fragment.minHeatSetPoint) return
                    fragment.heatSetPoint = merge
                    fragment.requireView().findViewById<TextView>(R.id.heatAutoSetPointText)
                        .text = fragment.heatSetPoint.toString() + fragment.resources.getString(R.string.temp_unit)
                }
            }
            if (fragment.setPointCoolAutoHandler != null) {
                // Cancels the send still pending from an earlier tap, so only the last tap's
                // payload is posted.
                fragment.setPointCoolAutoHandler?.removeCallbacksAndMessages(null)
            }
            val deviceParams = fragment.mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
            val jsonObject = JSONObject()
            // Round-trips the details through Gson so their fields can be read as JSON keys. Only
            // keys that match a device identifier, ignoring case, are copied, and they are stored
            // under the identifier's spelling.
            val jsonMasterObject = JSONObject(Gson().toJson(fragment.locationEquiptmentDetails))
            val itTemp: Iterator<String> = jsonMasterObject.keys()
            while (itTemp.hasNext()) {
                val keyTemp = itTemp.next()
                for (deviceValue in deviceParams) {
                    if (deviceValue.equals(keyTemp, ignoreCase = true)) {
                        jsonObject.put(deviceValue, jsonMasterObject.get(keyTemp))
                    }
                }
            }
            for (device in fragment.locationEquiptmentDetails.detailedTemplateModel) {
                if (device.objectName.equals(AppConstants.HVAC_JSON.COOL)) {
                    var coolSetPoint = newCoolSetPoint
                    // Only the sent value is converted and clamped to the Fahrenheit range. The
                    // fragment field and the label keep the unconverted, unclamped value.
                    if (device.isConversion && fragment.mSharedPreferenceUtils.temperatureDisplayUnit == AppConstants.CELSIUS) {
                        coolSetPoint = Utils.toFahrenheit(coolSetPoint)
                    }
                    if (coolSetPoint < fragment.minCoolSetPointFahrenheit.toInt()) {
                        coolSetPoint = fragment.minCoolSetPointFahrenheit.toInt()
                    } else if (coolSetPoint > fragment.maxCoolSetPointFahrenheit.toInt()) {
                        coolSetPoint = fragment.maxCoolSetPointFahrenheit.toInt()
                    }
                    // The fragment's cool set point changes only here, so it changes only when a
                    // COOL template entry exists.
                    fragment.coolSetPoint = newCoolSetPoint
                    fragment.requireView().findViewById<TextView>(R.id.coolAutoSetPointText)
                        .text = (fragment.coolSetPoint.toString() + fragment.resources.getString(R.string.temp_unit))
                    fragment.sendFireBaseCoolData(coolSetPoint.toString())
                    jsonObject.put(device.name, coolSetPoint)
                }
            }
            // Debounce: the update is sent one second after the last tap
            fragment.setPointCoolAutoHandler = Handler(Looper.getMainLooper())
            fragment.setPointCoolAutoHandler?.postDelayed(CoolAutoSetPointRunnable(this, jsonObject), 1000)
        }
    }
}
