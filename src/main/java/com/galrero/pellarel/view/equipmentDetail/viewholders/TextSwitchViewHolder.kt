/*
 * Binds a dynamic water-heater template item to a titled on/off switch row and reports user
 * toggles through networksUiCallback.switchCallback with the item's name. bind serializes the item
 * with Gson into a JSONObject so its value can be probed by key: an object value supplies a
 * numeric checked state and optional constraints, while a primitive value is read directly as a
 * Boolean. The row is hidden when the value is absent or an empty string. On toggle, a constraint
 * dialog whose value matches the new state (1 on, 0 off) asks for confirmation. Declining or
 * cancelling flips the switch back while a local flag mutes the listener.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.getLocation.GetConstraints
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback

import org.json.JSONArray
import org.json.JSONObject

import unnamed.Utils

class TextSwitchViewHolder(
    parent: ViewGroup,
    callback: DynamicUiCallback
) : WaterHeaterDynamicViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.inflate_switch, parent, false), callback

) {
    override fun onRecycle() {
    }
    override fun descriptor(): String {
        return "Rescan"
    }

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {
        mWHDynamicTemplateItem.title?.let {
            itemView.findViewById<TextView>(R.id.inflateSwitchTitle).text = it
        }

        // Removing the old listener before isChecked is restored keeps a recycled holder from
        // firing the previous binding's listener and sending a spurious switchCallback.
        itemView.findViewById<Switch>(R.id.inflateSwitch).setOnCheckedChangeListener(null)
        // Stays an empty GetConstraints unless the nested value object carries constraints; the
        // toggle listener captures this variable, so it must be final before the listener is set.
        var getConstraint = GetConstraints()
        try {
            // Gson omits null properties by default, so has(VALUE) is false when the item's value
            // is null.
            val pUpGroupItemJson = Gson().toJson(mWHDynamicTemplateItem)
            val value = JSONObject(pUpGroupItemJson)

            // Initial visibility; the value-specific branches below may override it.
            if (value.has(AppConstants.VALUE)){
                itemView.findViewById<LinearLayout?>(R.id.inflateSwitchLayout).visibility = View.VISIBLE
            }else{
                itemView.findViewById<LinearLayout?>(R.id.inflateSwitchLayout).visibility = View.GONE
            }

            if (value.has(AppConstants.VALUE) && value.get(AppConstants.VALUE) != null){
                if (value.get(AppConstants.VALUE) is JSONObject) {
                    val objectValue = value.get(AppConstants.VALUE) as JSONObject
                    try {
                        if (objectValue.get(AppConstants.VALUE) == ""){
                            itemView.findViewById<LinearLayout?>(R.id.inflateSwitchLayout).visibility = View.GONE
                        }else{
                            itemView.findViewById<LinearLayout?>(R.id.inflateSwitchLayout).visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // A number is truncated to Int, and any nonzero result checks the switch: 1.0
                    // is on, 0.0 is off, and 0.5 becomes 0 and is off.
                    if (objectValue.get(AppConstants.VALUE) is Number) {
                        itemView.findViewById<Switch>(R.id.inflateSwitch).isChecked =
                            (objectValue.get(AppConstants.VALUE) as Double).toInt() != 0
                    }

                    if(objectValue.has(AppConstants.CONSTRAINTS) && objectValue.get(AppConstants.CONSTRAINTS) != null){
                        // Converted back into GetConstraints through its JSON text so the listener
                        // can read the typed dialog list.
                        val objectType = objectValue.get(AppConstants.CONSTRAINTS) as JSONObject
                        val objectConstraints = Gson().fromJson(objectType.toString(), GetConstraints::class.java)
                        getConstraint = objectConstraints
                    }
                }
                else if (value.get(AppConstants.VALUE) !is JSONArray) {
                    // Only primitive values reach here; an array value skips both branches,
                    // leaving the row visible and the switch as it was.
                    try {
                        if (mWHDynamicTemplateItem.value != null){
                            if (mWHDynamicTemplateItem.value!! == ""){
                                itemView.findViewById<LinearLayout?>(R.id.inflateSwitchLayout).visibility = View.GONE
                            }else{
                                itemView.findViewById<LinearLayout?>(R.id.inflateSwitchLayout).visibility = View.VISIBLE
                            }
                        }else{
                            itemView.findViewById<LinearLayout?>(R.id.inflateSwitchLayout).visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Only a real Boolean sets the switch; a string such as "true" leaves it
                    // unchanged.
                    if (mWHDynamicTemplateItem.value is Boolean) {
                        itemView.findViewById<Switch>(R.id.inflateSwitch).isChecked =
                            mWHDynamicTemplateItem.value as Boolean
                    }
                }
            }
            else {
                // With no value, the text of incrementValueSelectedTxt is cleared.
                itemView.findViewById<TextView>(R.id.incrementValueSelectedTxt).text = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Created fresh on every bind and shared by the listener and the dialog handlers below.
        var reverting = false
        itemView.findViewById<Switch>(R.id.inflateSwitch).setOnCheckedChangeListener { _, isChecked ->
            if (reverting) return@setOnCheckedChangeListener
            // A constraint dialog matching the new state asks for confirmation first
            var message = ""
            val dialogList = getConstraint?.dialog
            var showDialog = false
            if (getConstraint != null && dialogList != null && dialogList.isNotEmpty()) {
                // The first entry matching the new state wins; if entries exist only for 1,
                // switching off finds no match and calls switchCallback at once.
                val selectedObject = dialogList.firstOrNull {
                    (if (isChecked) 1 else 0) == it.value
                }
                if (selectedObject != null) {
                    message  = selectedObject.message
                    showDialog = true
                }
            }

            if (showDialog) {
                val alert =  AlertDialog.Builder(itemView.findViewById<Switch>(R.id.inflateSwitch).context,R.style.AlertDialogStyle).setTitle(itemView.findViewById<Switch>(R.id.inflateSwitch).context.resources.getString(R.string.alert))
                    .setMessage(message)
                    .setPositiveButton(itemView.findViewById<Switch>(R.id.inflateSwitch).context.resources.getString(R.string.yes)) { _, _ ->
                        networksUiCallback!!.switchCallback(mWHDynamicTemplateItem.name, isChecked)
                    }
                    .setNegativeButton(itemView.findViewById<Switch>(R.id.inflateSwitch).context.resources.getString(R.string.no)) { dialogInterface: DialogInterface, _: Int ->
                        reverting = true
                        // Setting isChecked here re-enters the listener; the flag makes that call
                        // return early, so no callback or second dialog follows.
                        itemView.findViewById<Switch>(R.id.inflateSwitch).isChecked = !isChecked
                        reverting = false
                        dialogInterface.dismiss()
                    }.setOnCancelListener {
                        // Dismissing by back press or outside tap reverts the switch the same way
                        // as No.
                        reverting = true
                        itemView.findViewById<Switch>(R.id.inflateSwitch).isChecked = !isChecked
                        reverting = false
                    }.show()

                try {
                    // Title styling is applied after show(), and any failure is only logged.
                    Utils.alertTitleFont(alert,itemView.findViewById<Switch>(R.id.inflateSwitch).context)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            } else {
                // No matching dialog, so the new state is reported without confirmation.
                networksUiCallback!!.switchCallback(mWHDynamicTemplateItem.name, isChecked)
            }
        }
    }

    override fun resetView() {
    }

    companion object {
        val TAG = TextSwitchViewHolder::class.java.simpleName
    }
}
