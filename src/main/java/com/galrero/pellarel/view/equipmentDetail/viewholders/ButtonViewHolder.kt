/*
 * Renders one dynamic template item as a button, sets its visibility and integer value from the
 * item's value field, and reports taps through the shared callback. bind serializes the item with
 * Gson and parses that back with org.json, so the value can be inspected whether it is a nested
 * object, an array or a plain scalar. A nested object may also carry constraints. When the button
 * is tapped, the constraints' dialog entries are matched against the value, and a match asks for
 * confirmation before buttonView is called with the item name and that value.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.getLocation.GetConstraints
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback
import kotlinx.android.synthetic.main.inflate_button_view.view.*
import org.json.JSONArray
import org.json.JSONObject
import unnamed.Utils

/**
 * The layout is inflated against the parent without attaching it, leaving attachment to the
 * RecyclerView.
 */
class ButtonViewHolder(parent: ViewGroup, callback: DynamicUiCallback) : WaterHeaterDynamicViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.inflate_button_view, parent, false), callback
) {
    companion object {
        val TAG: String = ButtonViewHolder::class.java.simpleName
    }

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {

        if (mWHDynamicTemplateItem.title != null) {
            itemView.dynamic_button_view.setText(mWHDynamicTemplateItem.title)
        }

        // Stays 0 unless a numeric value is found below; it is both the number sent on tap and the
        // key used to pick a dialog entry.
        var value: Int = 0
        val data = mWHDynamicTemplateItem.value
        var getConstraints: GetConstraints? = null
        try {
            // The round trip lets has() tell whether the AppConstants.VALUE key is present, since
            // the value may be a string, a number or a nested object.
            val jsonObject = Gson().toJson(mWHDynamicTemplateItem)
            val obj = JSONObject(jsonObject)
            if (obj.has(AppConstants.VALUE)) {
                itemView.dynamic_button_view.visibility = View.VISIBLE
            } else {
                itemView.dynamic_button_view.visibility = View.GONE
            }
            if (obj.has(AppConstants.VALUE)) {
                if (obj.get(AppConstants.VALUE) != null) {
                    if (obj.get(AppConstants.VALUE) is JSONObject) {
                        val objValue = obj.get(AppConstants.VALUE) as JSONObject
                        try {
                            // An empty inner value hides the button. If the inner key is missing,
                            // get throws, the trace is printed and the visibility set above is
                            // kept.
                            if (objValue.get(AppConstants.VALUE) == "") {
                                itemView.dynamic_button_view.visibility = View.GONE
                            } else {
                                itemView.dynamic_button_view.visibility = View.VISIBLE
                            }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                        val resultValue = objValue.get(AppConstants.VALUE)
                        // Decimals are truncated, so 2.7 becomes 2; strings and other types leave
                        // value at 0.
                        if (resultValue is Number && resultValue is Double) {
                            value = resultValue.toInt()
                        } else if (resultValue is Number && resultValue is Int) {
                            value = resultValue
                        }
                        if (objValue.has(AppConstants.CONSTRAINTS)) {
                            if (objValue.get(AppConstants.CONSTRAINTS) != null) {
                                // A constraints entry that is not an object makes this cast throw,
                                // and the outer catch then leaves getConstraints null, so taps
                                // never show a dialog.
                                val json: JSONObject =
                                    objValue.get(AppConstants.CONSTRAINTS) as JSONObject
                                getConstraints =
                                    Gson().fromJson(json.toString(), GetConstraints::class.java)
                            }
                        }
                    } else if (obj.get(AppConstants.VALUE) is JSONArray) {
                        // A JSON array carries no button value
                    } else {
                        // For a scalar value, either null or an empty string hides the button.
                        try {
                            if (data != null) {
                                if (data == "") {
                                    itemView.dynamic_button_view.visibility = View.GONE
                                } else {
                                    itemView.dynamic_button_view.visibility = View.VISIBLE
                                }
                            } else {
                                itemView.dynamic_button_view.visibility = View.GONE
                            }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                        // Only an Int is taken as the value; any other scalar keeps 0.
                        if (data is Int) {
                            value = data
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // Any failure above keeps whatever visibility, value and constraints were already set
            // when it happened.
            exception.printStackTrace()
        }

        // Asks for confirmation first when the constraints define a dialog for the current value
        itemView.dynamic_button_view.setOnClickListener {
            var title: String = ""
            var mContent: String = ""
            var isDialogData: Boolean = false

            val constraint = getConstraints
            constraint?.dialog?.let {
                if (it.isNotEmpty()) {
                    // The first dialog entry whose value equals the current value is used; if no
                    // entry matches, the tap skips the dialog.
                    val data = it.find { value == it.value }
                    if (data != null) {
                        mContent = data.message
                        isDialogData = true
                        title = data.title
                    }
                }
            }

            if (isDialogData) {
                val builder = AlertDialog.Builder(
                    itemView.dynamic_button_view.context,
                    R.style.AlertDialogStyle
                )
                builder.setTitle(title)
                builder.setMessage(mContent)
                    .setPositiveButton("Yes",
                        DialogInterface.OnClickListener { dialog, id ->
                            networksUiCallback?.buttonView(
                                mWHDynamicTemplateItem.name,
                                value
                            )
                        })
                    .setNegativeButton("No",
                        DialogInterface.OnClickListener { dialog, id ->
                            dialog.dismiss()
                        })
                // The font call needs the dialog already shown, and its failures are only printed,
                // so the dialog stays usable.
                val alertDialog: AlertDialog = builder.show()
                try {
                    Utils.alertTitleFont(alertDialog, itemView.dynamic_button_view.context)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            } else {
                // Without a matching dialog the tap goes straight to the callback; if the callback
                // is null, the tap is dropped.
                networksUiCallback?.buttonView(mWHDynamicTemplateItem.name, value)
            }
        }
    }

    /**
     * Returns the same constant as the other holders in this package.
     */
    override fun descriptor(): String {
        return "Rescan"
    }

    /**
     * Everything this holder shows is overwritten by bind, so there is nothing to clear here.
     */
    override fun onRecycle() {
    }

    override fun resetView() {
    }
}
