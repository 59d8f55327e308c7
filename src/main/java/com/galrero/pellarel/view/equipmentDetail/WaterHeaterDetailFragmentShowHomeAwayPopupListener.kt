/*
 * Handles a dialog button press by publishing the "message" string of the given JSON object
 * through the fragment's MQTT manager and recording the returned transaction ID.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.content.DialogInterface
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class WaterHeaterDetailFragmentShowHomeAwayPopupListener
    (
    private val fragment: WaterHeaterDetailFragment,
    private val title: Ref.ObjectRef<String?>,
    private val message: Ref.ObjectRef<String?>,
    private val positive: Ref.ObjectRef<String?>,
    private val jsonObect: JSONObject,
    private val negative: Ref.ObjectRef<String?>
) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // Any button index behaves the same, and without a "message" key the press does nothing.
        if (jsonObect.has("message")) {
            fragment.setLastTranscactionID(
                fragment.mqttconnectionmanager.setMessage(
                    jsonObect.getString("message")
                )
            )
        }
    }
}
