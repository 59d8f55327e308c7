/*
 * Shows a header that holds a title and a nested list of child items. bind sets the title,
 * rebuilds the children from the item's VALUE array by a round trip through Gson and JSONObject,
 * and gives them to a WaterHeaterDynamicAdapter in the header's own RecyclerView. The holder
 * passes itself to that adapter as its DynamicUiCallback. Events from child rows therefore come
 * back here and are forwarded unchanged to networksUiCallback.
 */
package com.galrero.pellarel.view.equipmentDetail.viewholders

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplate
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.view.equipmentDetail.DynamicUiCallback
import com.galrero.pellarel.view.equipmentDetail.WaterHeaterDynamicAdapter
import kotlinx.android.synthetic.main.inflate_text_title_header.view.*
import org.json.JSONObject

class TextTitleHeaderViewHolder(parent: ViewGroup, callback: DynamicUiCallback, activity: AppCompatActivity) : WaterHeaterDynamicViewHolder(
        LayoutInflater.from(parent.context)
                .inflate(
                        R.layout.inflate_text_title_header,
                        parent,
                        false
                ), callback), DynamicUiCallback {

    /**
     * Set once in init from the constructor argument. Every bind uses it as the context for the
     * nested adapter and layout manager.
     */
    lateinit var activity: AppCompatActivity

    init {
        this.activity = activity
    }

    override fun bind(mWHDynamicTemplateItem: WHDynamicTemplateItem) {

        // A null title leaves visibility and text as an earlier bind left them, while an empty
        // title hides the label.
        if (mWHDynamicTemplateItem.title != null) {
            if (mWHDynamicTemplateItem.title.isEmpty()) {
                itemView.inflateTextTitleHeaderName.visibility = View.GONE
            } else {
                itemView.inflateTextTitleHeaderName.visibility = View.VISIBLE
                itemView.inflateTextTitleHeaderName.text = mWHDynamicTemplateItem.title
            }

        }

        // Any failure below, such as a missing or non-array VALUE entry, is caught and printed, so
        // the nested list keeps whatever adapter it had before.
        try {
            val valueKey = AppConstants.VALUE
            var mNewWHDynamicTemplateItemList = ArrayList<WHDynamicTemplateItem>();
            // Serialising the whole item and reading back only its VALUE array yields the child
            // items as plain JSON, which Gson then turns into typed WHDynamicTemplateItem objects.
            val json = Gson().toJson(mWHDynamicTemplateItem)
            val temp = JSONObject(json).getJSONArray(valueKey)
            val str = temp.toString()
            if (str.isNotEmpty()) {
                mNewWHDynamicTemplateItemList = Gson().fromJson(str, object : TypeToken<ArrayList<WHDynamicTemplateItem>>() {

                }.type)
            }

            // Passing this as the callback routes child row events through the overrides below.
            val waterHeaterDynamicAdapter: WaterHeaterDynamicAdapter = WaterHeaterDynamicAdapter(activity, WHDynamicTemplate(mNewWHDynamicTemplateItemList), this)
            val mDividerItemDecoration = DividerItemDecoration(itemView.textTitleHeaderRecyclerView.context,
                    DividerItemDecoration.VERTICAL)
            mDividerItemDecoration.setDrawable(ContextCompat.getDrawable(itemView.textTitleHeaderRecyclerView.context,
                    R.drawable.divider_line)!!)
            // The divider decoration is added only once, so a rebound holder keeps a single divider.
            if (itemView.textTitleHeaderRecyclerView.itemDecorationCount == 0) {
                itemView.textTitleHeaderRecyclerView.addItemDecoration(mDividerItemDecoration)
            }
            // A new LinearLayoutManager and adapter are set on each bind, so a bind that succeeds
            // shows only the current item's children.
            itemView.textTitleHeaderRecyclerView.setLayoutManager(LinearLayoutManager(activity as Context))
            itemView.textTitleHeaderRecyclerView.adapter = waterHeaterDynamicAdapter;
            itemView.textTitleHeaderRecyclerView.setHasFixedSize(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        val TAG = TextTitleHeaderViewHolder::class.java.simpleName
    }

    override fun switchCallback(objectName: String, value: Boolean) {
        Log.i("TextTitleHeaderViewHolder", "switchCallback")
        // Forwards the child row's event with the same name and value. networksUiCallback must be
        // non-null here, as it must be in the other forwarding methods below.
        networksUiCallback!!.switchCallback(objectName, value)
    }

    override fun incrementValue(objectName: String, value: Int) {

        networksUiCallback!!.incrementValue(objectName, value)

    }

    override fun textRadioView(objectName: String, value: Int) {
        networksUiCallback!!.textRadioView(objectName, value)
    }

    override fun buttonView(objectName: String, value: Int) {
        networksUiCallback!!.buttonView(objectName, value)
    }

    override fun imgTextButtonView(objectName: String, value: Int) {
        networksUiCallback!!.imgTextButtonView(objectName, value)
    }

    override fun onRecycle() {

    }

    override fun descriptor(): String {
        return "Rescan"
    }

    override fun resetView() {

    }
}
