/*
 * Shows a button for a template item and, on tap, sends the item's name and an integer value to
 * networksUiCallback.buttonView, first asking for confirmation when the item's constraints define
 * a dialog for that value. bind serialises the item with Gson and reads it back with org.json, so
 * it can tell whether "value" is a nested object or a plain value. From that it sets the button's
 * visibility, extracts the integer to send and, for nested objects, parses optional constraints
 * into GetConstraints. Parse errors are logged and keep the defaults, and the click listener is
 * attached either way.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.location.GetConstraints
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.views.custom.UIKitOvalButton
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * View holder class for dynamic object button
 *
 */

class ButtonViewHolder(parent :ViewGroup,
    callback : DynamicUiCallback) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.inflate_button_view, parent, false), callback) {
    companion object {
        val TAG: String = ButtonViewHolder::class.java.simpleName
     }

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem, position : Int) {
        val gson = Gson()
        // Defaults to 0, which is what gets sent when no integer can be read.
        var value = 0
        var constraint : GetConstraints?=null

        itemView.findViewById<UIKitOvalButton>(R.id.dynamic_button_view).setText(mWHDynamicTemplateItem.title.orEmpty())
        try {
            // A default Gson omits null fields, so a null value makes the "value" key absent and
            // the button hidden.
            val response = gson.toJson(mWHDynamicTemplateItem)
            val rootObject = JSONObject(response)
            if (rootObject.has("value")){
                itemView.findViewById<UIKitOvalButton>(R.id.dynamic_button_view).visibility = View.VISIBLE
            }else{
                itemView.findViewById<UIKitOvalButton>(R.id.dynamic_button_view).visibility = View.GONE
            }
            if (rootObject.has("value")){
                if (rootObject.get("value") is JSONObject){
                    val valueObject = rootObject.get("value") as JSONObject
                    try {
                        // A nested value equal to the empty string hides the button; if the nested
                        // "value" key is missing, the get throws and only this inner catch logs
                        // it.
                        if (valueObject.get("value")=="" ){
                            itemView.findViewById<UIKitOvalButton>(R.id.dynamic_button_view).visibility = View.GONE
                        }else{
                            itemView.findViewById<UIKitOvalButton>(R.id.dynamic_button_view).visibility = View.VISIBLE
                        }
                    }catch (e :Exception){
                        Timber.e(e.message.toString())
                    }
                    val valueNUM = valueObject.get("value")
                    // org.json parses decimals as Double and whole numbers as Integer, so 2.7
                    // truncates to 2, while any other type, such as Long, leaves value at 0.
                    when {
                        valueNUM is Number && valueNUM is Double -> {
                            value = valueNUM.toInt()
                        }
                        valueNUM is Number && valueNUM is Int -> {
                            value = valueNUM
                        }
                    }

                    // The cast assumes constraints is an object; any failure falls to the outer
                    // catch and constraint stays null.
                    if (valueObject.has("constraints")) {
                        val obj = valueObject.get("constraints") as JSONObject
                        val objects = obj.toString()
                        constraint = gson.fromJson(objects, GetConstraints::class.java)
                    }
                }else if (rootObject.get("value") is JSONArray){

                }else{
                    try {
                        // For a plain value, a null or empty string hides the button, and only an
                        // Int is taken as the value to send.
                        val  valueA = mWHDynamicTemplateItem.value
                        if (valueA!=null){
                            if (valueA=="" ){
                                itemView.findViewById<UIKitOvalButton>(R.id.dynamic_button_view).visibility = View.GONE
                            }else{
                                itemView.findViewById<UIKitOvalButton>(R.id.dynamic_button_view).visibility = View.VISIBLE
                            }
                        }else{
                            itemView.findViewById<UIKitOvalButton>(R.id.dynamic_button_view).visibility = View.GONE
                        }
                    }catch (e :Exception){
                        Timber.e(e.message.toString())
                    }
                    val  valueNumber = mWHDynamicTemplateItem.value
                    if (valueNumber != null && valueNumber is Int){
                       value = valueNumber
                    }
                }
            }
        }catch (e :Exception){
            // An error here leaves value 0 and constraint null, but the listener below is still
            // set.
            Timber.e(e.message.toString())
        }
        itemView.findViewById<UIKitOvalButton>(R.id.dynamic_button_view).setOnClickListener(
            View.OnClickListener {
                // Picks the first dialog entry whose value equals the value read at bind time.
                val  constraints= (constraint?.dialog)?.find { it.value == value }

                if (constraints != null){
                    // Yes sends the action, and No only closes the dialog.
                    MaterialAlertDialogBuilder(itemView.findViewById<UIKitOvalButton>(R.id.dynamic_button_view).context,R.style.AlertDialogStyle).setTitle(constraints.title)
                        .setMessage(constraints.message)
                        .setPositiveButton(itemView.context.getString(R.string.yes)) { dialog, which ->
                            networksUiCallback?.buttonView(mWHDynamicTemplateItem.name,value)
                        }
                        .setNegativeButton(itemView.context.getString(R.string.no)) { dialog, which ->
                            dialog.dismiss()
                        }
                        .show()

                }else {
                    // Without a matching dialog entry, the tap sends the action immediately.
                    networksUiCallback?.buttonView(mWHDynamicTemplateItem.name,value)
                }
        })
    }

    override fun descriptor(): String {
        return TAG
    }

    override fun onRecycle() {
    }

    override fun resetView() {
    }
}
