/*
 * Binds one alert row by joining the alarm and its description into the message text, and shows
 * the timestamp only when it has no zeroed date field.
 */
package com.galrero.pellarel.view.localMode

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R

class AlertListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val message: TextView
    val timestamp: TextView
    fun bind(customLocalAlertData: CustomLocalAlertData) {
        // Example: alarm "E1" with description "Low flow" displays as "E1 : Low flow".
        message.text = customLocalAlertData.alarm + " : " + customLocalAlertData.description
        // Timestamps with a zeroed date part are hidden
        if (!customLocalAlertData.timestamp.contains("00/") && !customLocalAlertData.timestamp.contains(
                "/00/"
            ) && !customLocalAlertData.timestamp.contains("/00")
        ) {
            // A timestamp such as "12/05/24" passes all three checks and is shown, while
            // "00/00/00" is hidden.
            timestamp.text = customLocalAlertData.timestamp
            timestamp.visibility = View.VISIBLE
        } else {
            timestamp.visibility = View.GONE
        }
    }

    init {
        message = itemView.findViewById(R.id.alert_item_user_message_textView)
        timestamp = itemView.findViewById(R.id.alert_item_date_textView)
    }
}
