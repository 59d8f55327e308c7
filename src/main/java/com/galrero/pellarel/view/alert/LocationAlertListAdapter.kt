/*
 * Feeds an expandable list with alert data: each LocationEquipmentAlerts entry is a group whose
 * header shows its name, and the items in its alertItemList are that group's children. Counts,
 * items and ids are all read directly from the list passed to the constructor, so the list must
 * match what the view expects whenever it asks for rows. Group headers reuse a recycled view when
 * one is offered, while each child row is inflated anew and styled by its read state and alert
 * level.
 */
package com.galrero.pellarel.view.alert

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.galrero.pellarel.R
import com.galrero.pellarel.model.alert.AlertResultsItem
import com.galrero.pellarel.model.alert.LocationEquipmentAlerts

import java.util.ArrayList

class LocationAlertListAdapter(context: Context, locationEquipmentAlertsList: ArrayList<LocationEquipmentAlerts>) : BaseExpandableListAdapter() {
    private val context: Context
    /**
     * Held by reference as given, not copied, so every count and lookup reflects the list's
     * current contents.
     */
    private var locationEquipmentAlertsList: ArrayList<LocationEquipmentAlerts>

    override fun getGroup(groupPosition: Int): LocationEquipmentAlerts {
        return locationEquipmentAlertsList[groupPosition]
    }

    /**
     * The id is just the position, so whichever group sits at a position gets that position's id.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val locationEquipmentAlerts = getGroup(groupPosition)
        val headerTitle = locationEquipmentAlerts.name
        var convertView = convertView
        // A recycled header view is reused as is; only a null one causes inflation, done with no
        // parent attached.
        convertView = if (convertView == null) {
            val infalInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            infalInflater.inflate(R.layout.item_header_location_alert, null)
        } else {
            convertView
        }
        val txtListChild = convertView!!.findViewById<TextView>(R.id.rawLocationAlertHeader)
        txtListChild.text = headerTitle
        return convertView
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupCount(): Int {
        return locationEquipmentAlertsList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // An out-of-range groupPosition throws here, as it does in getGroup and getChild.
        return locationEquipmentAlertsList[groupPosition].alertItemList.size
    }

    override fun getChild(groupPosition: Int, childPosititon: Int): Any {
        return locationEquipmentAlertsList[groupPosition].alertItemList[childPosititon]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        // The cast expects every element of alertItemList to be an AlertResultsItem; any other
        // type throws ClassCastException.
        val result = getChild(groupPosition, childPosition) as AlertResultsItem
        val infalInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A new row is inflated on every call, so no styling or icon from an earlier row carries
        // over.
        convertView = infalInflater.inflate(R.layout.item_alert_list, null)
        // Unread alerts are shown in bold
        val mFontBold: Typeface?
        mFontBold = if (result.isIsUnread) {
            ResourcesCompat.getFont(parent.context, R.font.source_sans_pro_bold)
        } else {
            ResourcesCompat.getFont(parent.context, R.font.source_sans_pro_regular)
        }
        val alrtLitem = convertView!!.findViewById<TextView>(com.galrero.econetconsumerandroid.R.id.itemAlertSummery)
        val itemAlrtListIcon = convertView.findViewById<ImageView>(com.galrero.econetconsumerandroid.R.id.itemAlrtListIcon)
        val atliTime = convertView.findViewById<TextView>(com.galrero.econetconsumerandroid.R.id.itemAlertTime)
        // The summary and time labels share one typeface, so both switch together between bold and
        // regular.
        alrtLitem.typeface = mFontBold
        atliTime.typeface = mFontBold
        alrtLitem.setText(result.titleMessage)
        atliTime.setText(result.durationMessage)
        // Level matching ignores case, so "CRITICAL" or "Warning" also match; any other level, or
        // null, sets no drawable and the icon keeps what the layout gives it.
        if ("critical".equals(result.level, ignoreCase = true)) {
            itemAlrtListIcon.setImageDrawable(ContextCompat.getDrawable(parent.context, R.mipmap.high_level_alert))
        } else if ("warning".equals(result.level, ignoreCase = true)) {
            itemAlrtListIcon.setImageDrawable(ContextCompat.getDrawable(parent.context, R.mipmap.low_level_alert))
        }
        return convertView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    init {
        this.context = context
        this.locationEquipmentAlertsList = locationEquipmentAlertsList
    }
}
