/*
 * Builds one radio row per option of a dynamic template item, checks the row picked by the item's
 * value and reports taps through the callback. bind serializes the item with Gson and parses it
 * into a JSONObject to find the shape of the value under the AppConstants.VALUE key: object, array
 * or scalar. From that shape it sets the container's visibility and the selected index. Any
 * exception in bind is printed and ends binding early.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback
import org.json.JSONArray
import org.json.JSONObject

class TextRadioViewHolder(var parent: ViewGroup, dynamicUiCallback: DynamicUiCallback) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.inflate_radio_view_holder, parent, false), dynamicUiCallback
    ) {
    companion object {

        val TAG = TextRadioViewHolder::class.java.simpleName
    }

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {

        try {
            var selectedIndex = 0
            // Clears the rows from an earlier bind, so rows don't pile up when the holder is
            // reused.
            itemView.findViewById<LinearLayout>(R.id.inflateRadioViewHolderLayout).removeAllViews()

            // Round-trip through JSON to inspect the raw shape of the item's value
            val gSon = Gson().toJson(mWHDynamicTemplateItem)
            val json = JSONObject(gSon)
            // A missing key hides the container; the branches below can override this for present
            // values.
            if (json.has(AppConstants.VALUE)) {
                itemView.findViewById<LinearLayout>(R.id.inflateRadioViewHolderLayout).visibility = View.VISIBLE
            } else {
                itemView.findViewById<LinearLayout>(R.id.inflateRadioViewHolderLayout).visibility = View.GONE
            }
            if (json.has(AppConstants.VALUE) && json.get(AppConstants.VALUE) != null) {
                if (json.get(AppConstants.VALUE) is JSONObject) {
                    val object1 = json.get(AppConstants.VALUE) as JSONObject
                    try {
                        // If the nested object lacks the key, this inner catch keeps the earlier
                        // visibility. The get in the next statement then throws to the outer
                        // catch, so no rows are built.
                        if (object1.get(AppConstants.VALUE) == "") {
                            itemView.findViewById<LinearLayout>(R.id.inflateRadioViewHolderLayout).visibility = View.GONE
                        } else {
                            itemView.findViewById<LinearLayout>(R.id.inflateRadioViewHolderLayout).visibility = View.VISIBLE
                        }
                    } catch (e : Exception) {
                        e.printStackTrace()
                    }
                    // For example, a nested value of 2.0 selects the third row, and a non-numeric
                    // nested value selects the first.
                    selectedIndex = if (object1.get(AppConstants.VALUE) is Number) {
                        (object1.get(AppConstants.VALUE) as Double).toInt()
                    } else 0
                } else if (json.get(AppConstants.VALUE) is JSONArray) {
                    // Array values always select the first row.
                    selectedIndex = 0
                } else {
                    try {
                        if (mWHDynamicTemplateItem.value != null) {
                            if (mWHDynamicTemplateItem.value == "") {
                                itemView.findViewById<LinearLayout>(R.id.inflateRadioViewHolderLayout).visibility = View.GONE
                            } else {
                                itemView.findViewById<LinearLayout>(R.id.inflateRadioViewHolderLayout).visibility = View.VISIBLE
                            }
                        } else {
                            itemView.findViewById<LinearLayout>(R.id.inflateRadioViewHolderLayout).visibility = View.GONE

                        }
                    } catch (e : Exception) {
                        e.printStackTrace()
                    }


                    // For a scalar such as 1.0, the second row is checked. A value that is not a
                    // Double throws to the outer catch, leaving the container empty.
                    selectedIndex = (mWHDynamicTemplateItem.value as Double).toInt()
                }
            }
            val inflater = parent.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            if (mWHDynamicTemplateItem.options != null) {
                for (i in mWHDynamicTemplateItem.options.indices) {
                    val v = inflater.inflate(R.layout.inflate_radio, null)
                    val inflateRadioRawTitle = v.findViewById<TextView>(R.id.inflateRadioRawTitle)
                    val inflateRadioRawSubTitle = v.findViewById<TextView>(R.id.inflateRadioRawSubTitle)
                    val inflateRadioRaw = v.findViewById<RadioButton>(R.id.inflateRadioRaw)
                    // Only the row whose index equals selectedIndex is checked; an index past the
                    // last option leaves every row unchecked.
                    inflateRadioRaw.isChecked = selectedIndex == i
                    inflateRadioRawTitle.text = mWHDynamicTemplateItem.options[i].title.toString()
                    inflateRadioRawSubTitle.text = mWHDynamicTemplateItem.options[i].value.toString()
                    itemView.findViewById<LinearLayout>(R.id.inflateRadioViewHolderLayout)
                        .addView(v)
                    // Copies the loop index so each click listener reports its own row.
                    val selectedRow = i
                    v.setOnClickListener {
                        // The rows are plain views in a LinearLayout, so single selection is kept
                        // by unchecking every row before checking the tapped one.
                        for (i1 in 0 until itemView.findViewById<LinearLayout>(R.id.inflateRadioViewHolderLayout).childCount) {
                            itemView.findViewById<LinearLayout>(R.id.inflateRadioViewHolderLayout)
                                .getChildAt(i1)
                                ?.let { (it.findViewById<View>(R.id.inflateRadioRaw) as RadioButton).isChecked = false }
                        }
                        inflateRadioRaw.isChecked = true
                        // Reports the item's name and the zero-based row index; the !! throws if
                        // no callback is set.
                        networksUiCallback!!.textRadioView(mWHDynamicTemplateItem.name, selectedRow)
                    }

                }
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    override fun resetView() {

    }

    override fun onRecycle() {

    }

    /**
     * Returns the same fixed string as TextLabelViewHolder.
     */
    override fun descriptor(): String {
        return "Rescan"
    }
}
