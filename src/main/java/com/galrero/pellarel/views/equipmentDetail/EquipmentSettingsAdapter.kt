/*
 * Turns a water-heater dynamic template into a RecyclerView list in which each template item's
 * type string picks one kind of row holder. getItemViewType translates an item's type text into a
 * private integer code, onCreateViewHolder turns that code into a holder, and onBindViewHolder
 * passes the same item to that holder's bind. The template in mWHDynamicTemplate is the single
 * source for count, type and binding. Swapping it through update or emptying it through
 * resetAdapter therefore needs a full data-set refresh, which both methods perform.
 */
package com.galrero.pellarel.views.equipmentDetail

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.data.models.ComponentViewType
import com.galrero.pellarel.data.models.EquipmentSettingsData
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplate
import com.galrero.pellarel.views.base.BaseActivity
import com.galrero.pellarel.views.equipmentDetail.viewholders.AlertViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.BottomSheetDialogViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.ButtonViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.DynamicBannerImageViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.DynamicListViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.FreeTextViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.HTMLViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.ImageViewViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.NetworkSettingsBottomSheetViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.TankHealthImageViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.TankHealthTileViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.TextImageViewViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.TextLabelViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.TextLabelViewHolder_MembersInjector
import com.galrero.pellarel.views.equipmentDetail.viewholders.TextRadioViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.TextSignalStrengthViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.TextSwitchViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.TextTitleStatusViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.TextTitleViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.WaterHeaterDynamicViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.WebViewHolder

/**
 * Every holder except the network one gets callback. equipmentSettingsData reaches only the
 * header-list, tank-health-image and network holders. activity must be a BaseActivity whenever a
 * TEXT_LABEL_VIEW row is created.
 */
class EquipmentSettingsAdapter(
    val activity: AppCompatActivity,
    private val equipmentSettingsData: EquipmentSettingsData,
    private var mWHDynamicTemplate: WHDynamicTemplate,
    private val callback: DynamicUiCallback
) :
    RecyclerView.Adapter<WaterHeaterDynamicViewHolder>() {

    /**
     * These integer view-type codes are used only inside this adapter. RecyclerView pools holders
     * by these values, so each must stay distinct. A code returned by getItemViewType that has no
     * branch below still gets a TextTitleViewHolder.
     */
    companion object {
        private const val TEXT_TITLE_VALUE = 1
        private const val TEXT_TITLE_STATUS = 2
        private const val TEXT_TITLE_IMAGE_SIGNAL_STRENGTH = 3
        private const val TEXT_TITLE_SWITCH = 4
        private const val FREE_TEXT = 5
        private const val TEXT_TWO_VALUES = 6
        private const val HEALTH_PROGRESS_BAR = 7
        private const val WATER_HEATER_USAGE_GRAPH = 8
        private const val TEXT_TITLE_HEADER = 9
        private const val INCREMENT_VALUE = 10
        private const val TEXT_TITLE_RADIO = 11
        private const val ALERT_VIEW = 12
        private const val TEXT_LABEL_VIEW = 13
        private const val HTML_VIEW = 14
        private const val SINGLE_IMAGE_VIEW = 15
        private const val BUTTON_VIEW = 16
        private const val IMAGE_TEXT_BUTTON_VIEW = 17
        private const val WEB_VIEW = 18
        private const val IMAGE_LABEL_VIEW = 19
        private const val TEXT_NETWORK_VIEW = 20
        private const val OTA_UPDATE_VIEW = 21
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WaterHeaterDynamicViewHolder {
        // Usage graph types have no dedicated holder and fall through to the default
        return when (viewType) {
            TEXT_TITLE_VALUE -> {
                TextTitleViewHolder(parent, callback)
            }
            TEXT_TITLE_STATUS -> {
                TextTitleStatusViewHolder(parent, callback)
            }
            TEXT_TITLE_SWITCH -> {
                // The item count is read once, when the holder is built. A holder reused after
                // update keeps the count it was created with.
                TextSwitchViewHolder(parent, callback, mWHDynamicTemplate.whDynamicTemplateItems.size)
            }
            TEXT_TITLE_IMAGE_SIGNAL_STRENGTH -> {
                TextSignalStrengthViewHolder(parent, callback)

            }
            TEXT_TITLE_HEADER -> {
                DynamicListViewHolder(parent, equipmentSettingsData, callback, activity)
            }
            FREE_TEXT -> {
                FreeTextViewHolder(parent, callback)
            }
            INCREMENT_VALUE -> {
                BottomSheetDialogViewHolder(parent, callback)
            }
            TEXT_TWO_VALUES -> {
                TankHealthTileViewHolder(parent, callback)
            }
            HEALTH_PROGRESS_BAR -> {
                // Only this holder receives the equipment's dType, and it is read once at
                // creation.
                TankHealthImageViewHolder(
                    parent,
                    callback,
                    equipmentSettingsData.equipmentDetails.dType
                )
            }
            TEXT_TITLE_RADIO -> {
                TextRadioViewHolder(parent, callback)
            }
            ALERT_VIEW -> {
                AlertViewHolder(parent, callback)
            }
            SINGLE_IMAGE_VIEW -> {
                ImageViewViewHolder(parent, callback)
            }
            TEXT_LABEL_VIEW -> {
                TextLabelViewHolder(parent, callback).also {
                    // The cast requires the host activity to be a BaseActivity; any other
                    // AppCompatActivity throws ClassCastException here the first time a label row
                    // is created. Injection runs inside also, before the holder is returned, so
                    // mSharedPreferenceUtils is set before bind is ever called.
                    TextLabelViewHolder_MembersInjector.injectMSharedPreferenceUtils(it, (activity as BaseActivity).mSharedPreferenceUtils)
                }
            }
            HTML_VIEW -> {
                HTMLViewHolder(parent, callback)
            }
            BUTTON_VIEW -> {
                ButtonViewHolder(parent,callback)
            }
            WEB_VIEW -> {
                WebViewHolder(parent, callback)
            }
            IMAGE_TEXT_BUTTON_VIEW -> {
                DynamicBannerImageViewHolder(parent, callback)
            }
            IMAGE_LABEL_VIEW -> {
                TextImageViewViewHolder(parent, callback)
            }
            TEXT_NETWORK_VIEW -> {
                // This holder gets the settings data but no callback.
                NetworkSettingsBottomSheetViewHolder(parent, equipmentSettingsData)
            }
            else -> {
                TextTitleViewHolder(parent, callback)
            }
        }
    }

    override fun onBindViewHolder(holder: WaterHeaterDynamicViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, which reads this same list. The
        // index therefore stays in range as long as the list changes only together with a notify
        // call.
        val dynamicAttribute = mWHDynamicTemplate.whDynamicTemplateItems[position]
        holder.bind(dynamicAttribute, position)
    }

    /**
     * Both the count and every lookup by position follow whichever template is current, so
     * replacing it in update changes all three at once.
     */
    override fun getItemCount(): Int = mWHDynamicTemplate.whDynamicTemplateItems.size

    override fun getItemViewType(position: Int): Int {
        val dynamicAttribute = mWHDynamicTemplate.whDynamicTemplateItems[position]

        // Matching compares against each ComponentViewType's toString, so an item's type must
        // equal that text exactly, case included. For example, an item typed TEXT_TITLE_RADIO
        // yields 11 and a TextRadioViewHolder. An unrecognized or differently cased string yields
        // 1 and a TextTitleViewHolder.
        return when (dynamicAttribute.type) {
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
                ALERT_VIEW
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
            ComponentViewType.TEXT_NETWORK_VIEW.toString() -> {
                TEXT_NETWORK_VIEW
            }

            else -> { TEXT_TITLE_VALUE }
        }
    }

    fun resetAdapter(){
        // This empties the current template's list in place instead of replacing it, so anything
        // else holding the same WHDynamicTemplate object sees it empty as well. The list must
        // support clear.
        mWHDynamicTemplate.whDynamicTemplateItems.clear()
        // Without this, RecyclerView would keep rows for positions that no longer exist, and
        // binding them would index an empty list.
        notifyDataSetChanged()
    }

    override fun onViewRecycled(holder: WaterHeaterDynamicViewHolder) {
        super.onViewRecycled(holder)
        // Each holder gets its onRecycle hook every time RecyclerView returns it to the pool,
        // after the base handling and before it is bound to another item.
        holder.onRecycle()
    }

    /**
     * The template reference is replaced rather than copying items into the old list. Everything
     * is then refreshed, so count, view types and bound rows all come from the new template.
     */
    fun update(mWHDynamicTemplate: WHDynamicTemplate) {
        updateNetworkList(mWHDynamicTemplate)
        notifyDataSetChanged()
    }

    private fun updateNetworkList(mWHDynamicTemplate: WHDynamicTemplate) {
        // The parameter shadows the property, so the explicit this is what assigns the field.
        this.mWHDynamicTemplate = mWHDynamicTemplate
    }
}
