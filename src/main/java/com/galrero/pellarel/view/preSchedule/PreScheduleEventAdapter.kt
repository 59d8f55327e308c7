/*
 * Lists pre-scheduled away entries in a `RecyclerView` for `PreScheduledEventFragment`. Each row
 * shows the location name, formatted start and end times, and an Away or Home state. The location
 * name is found by matching the entry's location id against the supplied locations list. A delete
 * icon asks for confirmation and then hands the entry's id back to the fragment's
 * `deletePreScheduleConfig`.
 */
package com.galrero.pellarel.view.preSchedule

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.model.presScheduleAway.PreScheduleEventItems
import com.galrero.pellarel.model.presScheduleAway.PreScheduledAwayItem
import com.galrero.pellarel.utils.DateUtils

class PreScheduleEventAdapter(
    val mContext: PreScheduledEventFragment,
    list: PreScheduleEventItems,
    private val mGetLocationsItems: ArrayList<GetLocationsItem>
) : RecyclerView.Adapter<PreScheduleEventAdapter.PresScheduleEventViewHolder>() {

    /**
     * Taken directly from the model's `results`. Throws if `results` is null.
     */
    var preScheduleEventList: ArrayList<PreScheduledAwayItem> = list.results!!.preScheduledAway

    class PresScheduleEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val locationName: TextView = itemView.findViewById<TextView>(R.id.locationNamePreSchedule)!!
        val startDataText = itemView.findViewById<TextView>(R.id.startTimeText)
        val endDateText = itemView.findViewById<TextView>(R.id.endTimeText)
        val deviceStateText = itemView.findViewById<TextView>(R.id.deviceStateText)
        val imgDeletePreScheduleConfig = itemView.findViewById<ImageView>(R.id.imgDeletePreScheduleConfig)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): PresScheduleEventViewHolder {

        return PresScheduleEventViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.pre_schedule_event_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return preScheduleEventList.size
    }

    override fun onBindViewHolder(holder: PresScheduleEventViewHolder, position: Int) {
        val prescheduledAwayItem = preScheduleEventList[position]

        // Scans every location for each bound row. If several match, the last one's name is shown.
        // If none match, the name text is left unchanged.
        for (getLocationItem in mGetLocationsItems) {
            if (getLocationItem.itemId.equals(prescheduledAwayItem.locationId)) {
                holder.locationName.text = getLocationItem.name
            }
        }
        holder.startDataText.text =
            DateUtils.setInRegularDateFormat(prescheduledAwayItem.startDateTime.toString())

        holder.endDateText.text = DateUtils.setInRegularDateFormat(prescheduledAwayItem.endDateTime.toString())

        // Throws if `isAway` is null. `true` shows "Away", and `false` shows "Home".
        if (prescheduledAwayItem.isAway!!)
            holder.deviceStateText.text = "Away"
        else
            holder.deviceStateText.text = "Home"

        holder.imgDeletePreScheduleConfig.setOnClickListener {
            // Needs the fragment to still be attached when the icon is tapped, because
            // `activity!!` throws otherwise.
            AlertDialog.Builder(mContext.activity!!, R.style.AlertDialogStyle)
                .setTitle(mContext.activity!!.getString(R.string.are_you_sure))
                .setMessage(mContext.activity!!.getString(R.string.delete_pre_schedule_conf_dia_msg))
                .setPositiveButton(
                    R.string.ok,
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        // Uses the entry captured at bind time, so the id deleted is that of the
                        // entry this row was bound to.
                        mContext.deletePreScheduleConfig(prescheduledAwayItem.preScheduledAwayId)
                    }
                )
                .setNegativeButton(
                    "Cancel",
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                    }
                )
                .show()
        }
    }
}
