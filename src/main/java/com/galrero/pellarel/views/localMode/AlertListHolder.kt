/*
 * Shows one local-mode alert as a message line and an optional timestamp.
 */
package com.galrero.pellarel.views.localMode

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.diagnostics.CustomLocalAlertData

class AlertListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val message: TextView = itemView.findViewById(R.id.itemAlertSummery)
    private val timestamp: TextView = itemView.findViewById(R.id.itemAlertTime)

    fun bind(customLocalAlertData: CustomLocalAlertData) {
        // A non-blank description is appended after " : ", for example alarm "A1" with description
        // "Low flow" becomes "A1 : Low flow". A blank description leaves the alarm text alone.
        var alarmDescriptionMessage =
            if (!customLocalAlertData.description.isBlank()) {
                customLocalAlertData.alarm + " : " + customLocalAlertData.description
            } else {
                customLocalAlertData.alarm
            }
        message.text = alarmDescriptionMessage
        // The timestamp is hidden when any of these "00" patterns appears, for example "00/05/24"
        // matches the first check. Otherwise it is shown with its text.
        if (customLocalAlertData.timestamp.contains("00/") ||
            customLocalAlertData.timestamp.contains("/00/") ||
            customLocalAlertData.timestamp.contains("/00")
        ) {
            timestamp.visibility = View.GONE
        } else {
            timestamp.visibility = View.VISIBLE
            timestamp.text = customLocalAlertData.timestamp
        }
    }
}
