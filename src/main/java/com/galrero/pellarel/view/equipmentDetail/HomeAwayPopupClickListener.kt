/*
 * Dialog button handler that publishes the "message" entry of a prepared JSON object through the
 * fragment's MQTT connection manager.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.content.DialogInterface
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class HomeAwayPopupClickListener(private var fragment: HvacDetailFragment, private val title: Ref.ObjectRef<String?>, private val message: Ref.ObjectRef<String?>, private val positive: Ref.ObjectRef<String?>, private val jsonObject: JSONObject, private val negative: Ref.ObjectRef<String?>) : DialogInterface.OnClickListener {

    /**
     * Acts the same whichever button was pressed. The value setMessage returns becomes
     * lastTranscactionID, and without a "message" key nothing is sent.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        if (jsonObject.has("message")) {
            fragment.lastTranscactionID = fragment.mqttconnectionmanager.setMessage(jsonObject.getString("message"))
        }
    }
}
