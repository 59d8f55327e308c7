/*
 * Raises the water heater set point by one on click, provided the result does not exceed the
 * fragment's maximum. It works on the shared WaterHeaterDetailFragment state. It cancels the
 * pending publish, copies the matching equipment detail fields into a JSON payload, converts and
 * clamps the new value for the device, and refreshes the labels. It then schedules the MQTT
 * publish after setPointTimeOut. Repeated clicks inside that delay leave one pending publish,
 * which carries the newest value.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.model.template.templateModel
import com.galrero.pellarel.utils.AppConstants
import org.json.JSONObject
import unnamed.Utils

internal class SetPointIncreaseListener(val thisvar: WaterHeaterDetailFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // For example, setPoint 140 with maxSetPoint 140 gives 141, which fails the check, so
        // nothing changes.
        val nextSetPoint: Int = thisvar.setPoint + 1
        if (nextSetPoint <= thisvar.maxSetPoint) {
            // Cancels the previously posted publish so that stale values are not sent.
            thisvar.setPointWaterHeaterHandler?.removeCallbacksAndMessages(null)
            val whPublishConstantsKeys: ArrayList<String> = thisvar.mtemplateManager
                .getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
            val `object` = JSONObject()
            // Each Gson key of the equipment details that equals a publish identifier, ignoring
            // case, is copied into the payload under that identifier.
            val iterator: Iterator<String> = JSONObject(
                Gson().toJson(
                    thisvar.getLocationEquiptmentDetails
                )
            ).keys()
            while (iterator.hasNext()) {
                val key: String = iterator.next()
                for (value in whPublishConstantsKeys) {
                    if (value.equals(key, ignoreCase = true)) {
                        `object`.put(
                            value,
                            JSONObject(
                                Gson().toJson(thisvar.getLocationEquiptmentDetails)
                            )[key]
                        )
                    }
                }
            }
            for (detailedTemplateModel: templateModel in thisvar.getLocationEquiptmentDetails.detailedTemplateModel) {
                if (detailedTemplateModel.objectName.equals(AppConstants.WATER_HEATER_JSON.setpoint)) {
                    thisvar.requireView()
                        .findViewById<TextView>(R.id.fragmentWaterHeaterSetPointText)
                        .visibility = View.VISIBLE
                    // setPointV is the device value, while nextSetPoint stays in display units for
                    // the labels and setPoint.
                    var setPointV = nextSetPoint
                    // The device expects Fahrenheit; convert when the user displays Celsius
                    if (detailedTemplateModel.isConversion && thisvar.mSharedPreferenceUtils
                            .temperatureDisplayUnit.equals(
                                AppConstants.CELSIUS
                            )
                    ) {
                        setPointV = Utils.toFahrenheit(setPointV)
                    }
                    // The converted value is held within the truncated Fahrenheit limits, for
                    // example 170 with maxSetPointFahrenheit 160 becomes 160.
                    if (setPointV < (thisvar.minSetPointFahrenheit).toInt()) {
                        setPointV = thisvar.minSetPointFahrenheit.toInt()
                    } else if (setPointV > (thisvar.maxSetPointFahrenheit).toInt()) {
                        setPointV = thisvar.maxSetPointFahrenheit.toInt()
                    }
                    thisvar.setPoint = nextSetPoint
                    // The set point goes into the payload under the template model's name.
                    `object`.put(detailedTemplateModel.name, setPointV)
                    thisvar.sendHeatPointData(setPointV.toString())
                    (thisvar.requireView()
                        .findViewById<View>(R.id.fragmentWaterHeaterSetPointText) as TextView).setText(
                        nextSetPoint.toString() + thisvar.resources.getString(
                            R.string.temp_unit
                        )
                    )
                    thisvar.requireView()
                        .findViewById<View>(R.id.setpointButton).findViewById<TextView>(
                        R.id.redSetPointText
                    ).text =
                        nextSetPoint.toString() + thisvar.resources.getString(
                            R.string.temp_unit
                        )
                }
            }
            // The handler is stored so that a later click can remove this post.
            thisvar.setPointWaterHeaterHandler = Handler(Looper.getMainLooper())
            thisvar.setPointWaterHeaterHandler
                ?.postDelayed(Runnable {
                    // The publish returns a transaction ID, which is saved on the fragment.
                    thisvar.setLastTranscactionID(
                        thisvar.mqttconnectionmanager.setMessage(`object`.toString())
                    )
                    // The buttons are disabled, and enableRangeSeekbarRunnable runs after
                    // TIME_TO_ENABLE_RANGE_BAR.
                    thisvar.activeDeactiveSetPointButtonView(false)
                    thisvar.enableRangeSeekbarHandler = Handler()
                    thisvar.enableRangeSeekbarHandler!!
                        .postDelayed(
                            thisvar.enableRangeSeekbarRunnable,
                            AppConstants.TIME_TO_ENABLE_RANGE_BAR.toLong()
                        )
                }, thisvar.setPointTimeOut)
        }
    }
}
