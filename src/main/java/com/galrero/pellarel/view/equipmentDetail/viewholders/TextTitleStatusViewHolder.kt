/*
 * Binds one water-heater template item to a row that shows a title and a status value. It is a
 * concrete WaterHeaterDynamicViewHolder that inflates its own layout in the constructor. bind does
 * all the work: it sets the title, chooses whether the row is visible from the item's value, and
 * writes the value text. The value can be a Gson JsonObject, whose entry under AppConstants.VALUE
 * is shown, or any other object, which is shown through toString. resetView and onRecycle are
 * empty, and descriptor returns a fixed string.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.JsonObject
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback
import kotlinx.android.synthetic.main.inflate_text_title_status.view.*

class TextTitleStatusViewHolder(parent: ViewGroup, callback: DynamicUiCallback) :
    WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.inflate_text_title_status, parent, false),
        callback
    ) {
    companion object {
        val TAG: String = TextTitleStatusViewHolder::class.java.simpleName
    }

    // A null title leaves the title view's current text untouched, while a null value hides the
    // row and leaves the value text as it was.
    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {
        if (mWHDynamicTemplateItem.title != null) {
            itemView.inflateTextTitleStatusTv.text = mWHDynamicTemplateItem.title
        }

        if (mWHDynamicTemplateItem.value != null) {
            // The row is made visible first, so each branch below starts from visible and only
            // hides it for an empty value.
            itemView.inflateTextTitleStatusLayout.visibility = View.VISIBLE

                if (mWHDynamicTemplateItem.value is JsonObject) {
                    // A JsonObject without the key keeps the row visible with blank value text, so
                    // a value of {} shows the title over empty text.
                    if (!(mWHDynamicTemplateItem.value as JsonObject).has(AppConstants.VALUE)) {
                        itemView.inflateTextValueStatusTv.text = ""
                    } else {


                        try {
                            val value=mWHDynamicTemplateItem.value as JsonObject
                            val testval=value.get(AppConstants.VALUE)
                            // asString throws for a non-primitive entry such as a nested object or
                            // JSON null; the catch only skips the visibility change, and the same
                            // read below then shows an empty value.
                            if(testval.asString.equals("")){
                                itemView.inflateTextTitleStatusLayout.visibility= View.GONE
                            }else{
                                itemView.inflateTextTitleStatusLayout.visibility= View.VISIBLE
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // The entry is read again outside the try above, so a throw there does not
                        // skip setting the text; an entry of " On " shows "On".
                        itemView.inflateTextValueStatusTv.text = try {
                            (mWHDynamicTemplateItem.value as JsonObject).get(
                                AppConstants.VALUE
                            ).asString.toString().trim()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    }
                } else if (mWHDynamicTemplateItem.value != null) {
                    try {
                        // The raw object is compared to an empty string, so only a String value of
                        // "" hides the row; a number such as 0 stays visible and shows "0".
                        if(mWHDynamicTemplateItem.value==""){
                            itemView.inflateTextTitleStatusLayout.visibility= View.GONE
                        }else{
                            itemView.inflateTextTitleStatusLayout.visibility= View.VISIBLE
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                itemView.inflateTextValueStatusTv.text =
                    mWHDynamicTemplateItem.value.toString().trim()
            }

        } else {
            itemView.inflateTextTitleStatusLayout.visibility = View.GONE
        }
    }

    // Left empty, like onRecycle, so a reused row depends on the next bind call to overwrite its
    // title, text and visibility.
    override fun resetView() {
    }

    override fun onRecycle() {
    }

    // Returns a fixed string, the same one TextTitleViewHolder returns.
    override fun descriptor(): String {
        return "Rescan"
    }

}
