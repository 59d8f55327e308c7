/*
 * Backs an ExpandableListView in which each group is a LocationEquipmentAlerts entry shown as a
 * header with its name, and each child is one AlertResultsItem from that group's alertItemList.
 * Counts, items and ids are read straight from the list given to the constructor, with positions
 * used as ids. Header views are reused through convertView, while each child row is inflated anew
 * and styled from the alert's unread flag, title, duration and level.
 */
package com.galrero.pellarel.views.alert

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.alert.AlertResultsItem
import com.galrero.pellarel.data.models.alert.LocationEquipmentAlerts

class LocationAlertListAdapter(private var locationEquipmentAlertsList: ArrayList<LocationEquipmentAlerts>) : BaseExpandableListAdapter() {

    /**
     * The layout inflated for every child row.
     */
    val layout = R.layout.item_alert_list

    override fun getGroup(groupPosition: Int): LocationEquipmentAlerts {
        return locationEquipmentAlertsList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return locationEquipmentAlertsList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        var headerTitle: String = getGroup(groupPosition).name
        var convertView: View? = convertView
        // Inflates a header only when there is no recycled view to reuse.
        if (convertView == null) {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.item_header_location_alert, null)
        }

        val txtLmsTitle: TextView = convertView!!.findViewById(R.id.rawLocationAlertHeader)
        txtLmsTitle.text = headerTitle
        return convertView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // The number of alerts under that location; a group holding three alerts shows three rows.
        return locationEquipmentAlertsList[groupPosition].alertItemList.size
    }

    override fun getChild(groupPosition: Int, childPosititon: Int): Any {
        return locationEquipmentAlertsList[groupPosition].alertItemList[childPosititon]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // The id is the position within the group only, so children of different groups share the
        // ids 0, 1, and so on.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Ignores convertView and inflates a new view on each call, so no styling carries over from
     * another row.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        var child: Any = getChild(groupPosition, childPosition)
        var alertItem = child as AlertResultsItem


        val infalInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var view: View = infalInflater.inflate(layout, null)

        val itemAlertSummery = view.findViewById<View>(R.id.itemAlertSummery) as TextView
        val itemAlertIcon = view.findViewById<View>(R.id.itemAlrtListIcon) as ImageView
        val itemAlertTime = view.findViewById<View>(R.id.itemAlertTime) as TextView

        // Unread alerts use the primary text colour and read ones the secondary.
        if (alertItem.isIsUnread) {
            itemAlertSummery.setTextColor(parent.resources.getColor(R.color.blueGray12_primary_text_color))
        } else {
            itemAlertSummery.setTextColor(parent.resources.getColor(R.color.blueGray06_secondary_text_color))
        }

        itemAlertSummery.text = alertItem.titleMessage
        itemAlertTime.text = alertItem.durationMessage

        // Levels are compared ignoring case, so "CRITICAL" gets the red icon and "Warning" the
        // orange one; any other level keeps the layout's default icon.
        if (alertItem.level.equals("critical", true)) {
            itemAlertIcon.setImageDrawable(ContextCompat.getDrawable(parent.context, R.drawable.ic_warning_red))
        } else if (alertItem.level.equals("warning", true)) {
            itemAlertIcon.setImageDrawable(ContextCompat.getDrawable(parent.context, R.drawable.ic_warning_orange))
        }

        return view
    }

    /**
     * Every child is selectable, so row taps reach the list's child click listener.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
