/*
 * Feeds a RecyclerView from a WHDynamicTemplate, with one row per entry of its
 * whDynamicTemplateItems list. getItemViewType turns each row's type string into an int view type.
 * onCreateViewHolder turns that int into a matching view holder, and onBindViewHolder passes the
 * item to that holder's bind. Every holder gets the same DynamicUiCallback, and only the header
 * holder also gets the activity. The template is the shared state: update swaps it, resetAdapter
 * empties its list, and both then force a full refresh.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.custom_views.ComponentViewType
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplate
import com.galrero.pellarel.view.equipmentDetail.viewholders.ButtonViewHolder
import com.galrero.pellarel.view.equipmentDetail.viewholders.FreeTextViewHolder
import com.galrero.pellarel.view.equipmentDetail.viewholders.HTMLViewHolder
import com.galrero.pellarel.view.equipmentDetail.viewholders.ImageViewViewHolder
import com.galrero.pellarel.view.equipmentDetail.viewholders.ImgTextButtonViewHolder
import com.galrero.pellarel.view.equipmentDetail.viewholders.IncrementValueViewHolder
import com.galrero.pellarel.view.equipmentDetail.viewholders.TextAlertViewHolder
import com.galrero.pellarel.view.equipmentDetail.viewholders.TextImageViewViewHolder
import com.galrero.pellarel.view.equipmentDetail.viewholders.TextLabelViewHolder
import com.galrero.pellarel.view.equipmentDetail.viewholders.TextRadioViewHolder
import com.galrero.pellarel.view.equipmentDetail.viewholders.TextSwitchViewHolder
import com.galrero.pellarel.view.equipmentDetail.viewholders.TextTitleHeaderViewHolder
import com.galrero.pellarel.view.equipmentDetail.viewholders.TextTitleSignalStrengthViewHolder
import com.galrero.pellarel.view.equipmentDetail.viewholders.TextTitleStatusViewHolder
import com.galrero.pellarel.view.equipmentDetail.viewholders.TextTitleViewHolder
import com.galrero.pellarel.view.equipmentDetail.viewholders.WaterHeaterDynamicViewHolder
import com.galrero.pellarel.view.equipmentDetail.viewholders.WebViewHolder

/**
 * Item count, view types and bound data are all read from the current template when the
 * RecyclerView asks for them. Any change to the template's list must therefore be followed by a
 * notify call before the RecyclerView asks again.
 */
class WaterHeaterDynamicAdapter(
    private val activity: AppCompatActivity,
    private var mWHDynamicTemplate: WHDynamicTemplate,
    private val callback: DynamicUiCallback
) : RecyclerView.Adapter<WaterHeaterDynamicViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WaterHeaterDynamicViewHolder {
        // The ints 1 to 19 come from getItemViewType. WATER_HEATER_USAGE_GRAPH (8) has no branch
        // here, so it falls to else along with any other value and gets a TextTitleViewHolder.
        return when (viewType) {
            TEXT_TITLE_VALUE -> TextTitleViewHolder(parent, callback)
            TEXT_TITLE_STATUS -> TextTitleStatusViewHolder(parent, callback)
            TEXT_TITLE_SWITCH -> TextSwitchViewHolder(parent, callback)
            FREE_TEXT -> FreeTextViewHolder(parent, callback)
            TEXT_TWO_VALUES -> TankHealthTitleViewHolder(parent, callback)
            HEALTH_PROGRESS_BAR -> TankHealthImageViewHolder(parent, callback)
            TEXT_TITLE_IMAGE_SIGNAL_STRENGTH -> TextTitleSignalStrengthViewHolder(parent, callback)
            TEXT_TITLE_HEADER -> TextTitleHeaderViewHolder(parent, callback, activity)
            INCREMENT_VALUE -> IncrementValueViewHolder(parent, callback)
            TEXT_TITLE_RADIO -> TextRadioViewHolder(parent, callback)
            ALERT_LABEL_VIEW -> TextAlertViewHolder(parent, callback)
            TEXT_LABEL_VIEW -> TextLabelViewHolder(parent, callback)
            HTML_VIEW -> HTMLViewHolder(parent, callback)
            SINGLE_IMAGE_VIEW -> ImageViewViewHolder(parent, callback)
            BUTTON_VIEW -> ButtonViewHolder(parent, callback)
            IMAGE_TEXT_BUTTON_VIEW -> ImgTextButtonViewHolder(parent, callback)
            WEB_VIEW -> WebViewHolder(parent, callback)
            IMAGE_LABEL_VIEW -> TextImageViewViewHolder(parent, callback)
            else -> TextTitleViewHolder(parent, callback)
        }
    }

    override fun onBindViewHolder(
        holder: WaterHeaterDynamicViewHolder,
        position: Int
    ) {
        // The position is used directly as a list index, so it is valid only while the list still
        // matches the count last reported through getItemCount.
        holder.bind(mWHDynamicTemplate.whDynamicTemplateItems[position])
    }

    override fun getItemCount(): Int {
        return mWHDynamicTemplate.whDynamicTemplateItems.size
    }

    /**
     * Compares the item's type string with each ComponentViewType entry's toString() and returns
     * the matching int id from the companion object. For example, an item whose type equals
     * ComponentViewType.HTML_VIEW.toString() gets 14, and onCreateViewHolder turns 14 into an
     * HTMLViewHolder. A type that matches no entry falls to else and is drawn as TEXT_TITLE_VALUE
     * (1).
     */
    override fun getItemViewType(position: Int): Int {
        return when (mWHDynamicTemplate.whDynamicTemplateItems[position].type) {
            ComponentViewType.TEXT_TITLE_VALUE.toString() -> {
                TEXT_TITLE_VALUE
            }
            ComponentViewType.TEXT_TITLE_STATUS.toString() -> {
                TEXT_TITLE_STATUS
            }
            ComponentViewType.TEXT_TITLE_SWITCH.toString() -> {
                TEXT_TITLE_SWITCH
            }
            ComponentViewType.TEXT_TITLE_IMAGE_SIGNAL_STRENGTH.toString() -> {
                TEXT_TITLE_IMAGE_SIGNAL_STRENGTH
            }
            ComponentViewType.FREE_TEXT.toString() -> {
                FREE_TEXT
            }
            ComponentViewType.TEXT_TWO_VALUES.toString() -> {
                TEXT_TWO_VALUES
            }
            ComponentViewType.HEALTH_PROGRESS_BAR.toString() -> {
                HEALTH_PROGRESS_BAR
            }
            ComponentViewType.TEXT_TITLE_HEADER.toString() -> {
                TEXT_TITLE_HEADER
            }
            // USAGE_REPORT_GRAPH is the one entry whose enum name differs from the name of its
            // view type constant; it maps to 8.
            ComponentViewType.USAGE_REPORT_GRAPH.toString() -> {
                WATER_HEATER_USAGE_GRAPH
            }
            ComponentViewType.INCREMENT_VALUE.toString() -> {
                INCREMENT_VALUE
            }
            ComponentViewType.TEXT_TITLE_RADIO.toString() -> {
                TEXT_TITLE_RADIO
            }
            ComponentViewType.ALERT_LABEL_VIEW.toString() -> {
                ALERT_LABEL_VIEW
            }
            ComponentViewType.TEXT_LABEL_VIEW.toString() -> {
                TEXT_LABEL_VIEW
            }
            ComponentViewType.SINGLE_IMAGE_VIEW.toString() -> {
                SINGLE_IMAGE_VIEW
            }
            ComponentViewType.HTML_VIEW.toString() -> {
                HTML_VIEW
            }
            ComponentViewType.BUTTON_VIEW.toString() -> {
                BUTTON_VIEW
            }
            ComponentViewType.WEB_VIEW.toString() -> {
                WEB_VIEW
            }
            ComponentViewType.IMAGE_TEXT_BUTTON_VIEW.toString() -> {
                IMAGE_TEXT_BUTTON_VIEW
            }
            ComponentViewType.IMAGE_LABEL_VIEW.toString() -> {
                IMAGE_LABEL_VIEW
            }
            else -> {
                TEXT_TITLE_VALUE
            }
        }
    }

    /**
     * Empties the held template's item list in place instead of swapping the template, so
     * getItemCount drops to 0. notifyDataSetChanged then makes the RecyclerView remove every row.
     */
    fun resetAdapter() {
        mWHDynamicTemplate.whDynamicTemplateItems.clear()
        notifyDataSetChanged()
    }

    /**
     * View type ids, one distinct int per kind of row. getItemViewType and onCreateViewHolder must
     * agree on them, so a new kind of row needs an entry here and a branch in both methods.
     */
    companion object {
        private var TEXT_TITLE_VALUE = 1
        private var TEXT_TITLE_STATUS = 2
        private var TEXT_TITLE_IMAGE_SIGNAL_STRENGTH = 3
        private var TEXT_TITLE_SWITCH = 4
        private var FREE_TEXT = 5
        private var TEXT_TWO_VALUES = 6
        private var HEALTH_PROGRESS_BAR = 7
        private var WATER_HEATER_USAGE_GRAPH = 8
        private var TEXT_TITLE_HEADER = 9
        private var INCREMENT_VALUE = 10
        private var TEXT_TITLE_RADIO = 11
        private var ALERT_LABEL_VIEW = 12
        private var TEXT_LABEL_VIEW = 13
        private var HTML_VIEW = 14
        private var SINGLE_IMAGE_VIEW = 15
        private var BUTTON_VIEW = 16
        private var IMAGE_TEXT_BUTTON_VIEW = 17
        private var WEB_VIEW = 18
        private var IMAGE_LABEL_VIEW = 19
    }

    /**
     * Runs the default handling first, then calls the holder's onRecycle hook each time a row is
     * recycled, before the holder is reused for another position.
     */
    override fun onViewRecycled(holder: WaterHeaterDynamicViewHolder) {
        super.onViewRecycled(holder)
        holder.onRecycle()
    }

    /**
     * Replaces the whole template and then calls notifyDataSetChanged. There is no diffing, so
     * every visible row is rebound, and the count and view types are read again from the new
     * template.
     */
    fun update(mWHDynamicTemplate: WHDynamicTemplate) {
        updateNetworkList(mWHDynamicTemplate)
        notifyDataSetChanged()
    }

    /**
     * Stores the new template without notifying; update pairs this step with the refresh.
     */
    private fun updateNetworkList(mWHDynamicTemplate: WHDynamicTemplate) {
        this.mWHDynamicTemplate = mWHDynamicTemplate
    }
}
