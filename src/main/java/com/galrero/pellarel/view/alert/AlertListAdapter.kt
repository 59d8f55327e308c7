package com.galrero.pellarel.view.alert

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R
import com.galrero.pellarel.model.alert.AlertResultsItem

/**
 * Shows alerts with unread rows in bold and an icon chosen by level, and forwards row taps to
 * itemListener.
 */
class AlertListAdapter(
    var context: Context,
    var valueList: ArrayList<AlertResultsItem>,
    var itemListener: AlertItemClick
) : RecyclerView.Adapter<AlertListAdapter.AlertViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): AlertViewHolder {
        return AlertViewHolder(
            parent,
            LayoutInflater.from(parent.context).inflate(R.layout.item_alert_list, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return valueList.size
    }

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        val alertItem: AlertResultsItem = valueList[position]
        holder.bind(alertItem, itemListener)
    }

    interface AlertItemClick {
        fun onItemClick(alertItem: AlertResultsItem)
    }

    /**
     * Clears the current list before switching references. If the caller passes the same list it
     * already gave, the data ends up empty.
     */
    fun updateData(data: ArrayList<AlertResultsItem>) {
        valueList.clear()
        valueList = data
        notifyDataSetChanged()
    }

    class AlertViewHolder(var parent: ViewGroup, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(
            alertItem: AlertResultsItem, itemListener: AlertItemClick
        ) {
            // Both text views share one typeface, bold for unread and regular for read, so the
            // read state shows on summary and time alike.
            val typeface = if (alertItem.isIsUnread) {
                ResourcesCompat.getFont(parent.context, R.font.source_sans_pro_bold)
            } else {
                ResourcesCompat.getFont(parent.context, R.font.source_sans_pro_regular)
            }
            itemView.findViewById<TextView>(R.id.itemAlertSummery).typeface = typeface
            itemView.findViewById<TextView>(R.id.itemAlertTime).typeface = typeface
            itemView.findViewById<TextView>(R.id.itemAlertSummery).text = alertItem.titleMessage
            itemView.findViewById<TextView>(R.id.itemAlertTime).text = alertItem.durationMessage
            // Levels are compared without case. Any other level leaves the icon untouched, so a
            // recycled view can keep the icon from its previous alert.
            if (alertItem.level.equals("critical", ignoreCase = true)) {
                itemView.findViewById<ImageView>(R.id.itemAlrtListIcon)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            parent.context,
                            R.mipmap.high_level_alert
                        )
                    )
            } else if (alertItem.level.equals("warning", ignoreCase = true)) {
                itemView.findViewById<ImageView>(R.id.itemAlrtListIcon)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            parent.context,
                            R.mipmap.low_level_alert
                        )
                    )
            }
            itemView.setOnClickListener { itemListener.onItemClick(alertItem) }
        }


    }
}
