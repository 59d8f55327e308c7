/*
 * Binds a template item to a title-and-value row, judging the value by serializing the whole item
 * with Gson and reading it back as an org.json JSONObject. bind sets the title, then shows or
 * hides the row by whether the serialized item has a key named AppConstants.VALUE. It fills the
 * value text according to the kind of entry found under that key: a nested object, an array or a
 * plain value. Like TextTitleStatusViewHolder, it extends WaterHeaterDynamicViewHolder, inflates
 * its own layout and leaves resetView and onRecycle empty.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback
import kotlinx.android.synthetic.main.inflate_text_title.view.*

import org.json.JSONArray
import org.json.JSONObject

class TextTitleViewHolder(parent: ViewGroup, callback: DynamicUiCallback) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.inflate_text_title, parent, false),
        callback
    ) {
    companion object {
        val TAG: String = TextTitleViewHolder::class.java.simpleName
    }

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {

        if (mWHDynamicTemplateItem.title != null) {
            // Unlike the status holder, the title is trimmed here, so a title of " Mode " shows as
            // "Mode".
            itemView.inflatetextTitleTv.text = mWHDynamicTemplateItem.title?.trim()
        }

        // Round-trip through JSON to check whether the item carries a value field
        var jsonrowobject = Gson().toJson(mWHDynamicTemplateItem)
        // A default Gson instance leaves out null fields, so a field that is null never appears as
        // a key in this object.
        var jsonobject = JSONObject(jsonrowobject)

        if (jsonobject.has(AppConstants.VALUE)) {
            itemView.inflatetextTitleLayout.visibility = View.VISIBLE

        } else {
            itemView.inflatetextTitleLayout.visibility = View.GONE
        }

        if (jsonobject.has(AppConstants.VALUE)) {

            if (jsonobject.get(AppConstants.VALUE) != null) {
                // A nested object here comes from a value that Gson wrote out as a JSON object,
                // such as a JsonObject; its own entry under the same key is the text shown.
                if (jsonobject.get(AppConstants.VALUE) is JSONObject) {
                    try {
                        // A nested object without its own VALUE key makes get() throw; the catch
                        // keeps the earlier visibility, and the read after the catch falls back to
                        // an empty string.
                        val testval = (jsonobject.get(AppConstants.VALUE) as org.json.JSONObject).get(AppConstants.VALUE)

                        if (testval.equals("")) {
                            itemView.inflatetextTitleLayout.visibility = View.GONE
                        } else {
                            itemView.inflatetextTitleLayout.visibility = View.VISIBLE
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // optString returns "" for a missing key, so unlike the get() above, this read
                    // cannot throw; a nested entry of " 12 " shows "12".
                    itemView.inflatetextValueTv.text =
                        (jsonobject.get(AppConstants.VALUE) as org.json.JSONObject).optString(AppConstants.VALUE)
                            .trim()
                } else if (jsonobject.get(AppConstants.VALUE) !is JSONArray) {

                    // This reads the item's own value rather than the parsed entry. If it is null,
                    // the !! throws, the catch absorbs it, and the row stays visible as set above.
                    try {
                        var value = mWHDynamicTemplateItem.value
                        if (value!!.equals("")) {
                            itemView.inflatetextTitleLayout.visibility = View.GONE
                        } else {
                            itemView.inflatetextTitleLayout.visibility = View.VISIBLE
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A numeric value is shown through toString, so 42 shows "42".
                    itemView.inflatetextValueTv.text = mWHDynamicTemplateItem.value.toString().trim()
                } else {
                    // An array entry is not displayed: the row stays visible with empty value
                    // text.
                    itemView.inflatetextValueTv.text = ""
                }

            } else {
                itemView.inflatetextValueTv.text = ""
            }
        } else {
            // Reached when the key is absent, and the row was already hidden above.
            itemView.inflatetextValueTv.text = ""
        }
    }

    override fun resetView() {
    }

    override fun onRecycle() {
    }

    /**
     * Returns a fixed string, the same as the status holder's.
     */
    override fun descriptor(): String {
        return "Rescan"
    }

}
