/*
 * Lists saved pre-scheduled away periods. Each row shows its location name, formatted start and
 * end times, a home or away label and a delete button. The constructor takes the results of a
 * PreScheduleEventItems response plus the known locations. Binding looks up each event's location
 * by ID and hands delete taps to the callback with the event's ID.
 */
package com.galrero.pellarel.views.preSchedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.data.models.AwayState
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.presScheduleAway.PreScheduleEventItems
import com.galrero.pellarel.data.models.presScheduleAway.PreScheduledAwayItem
import com.galrero.pellarel.databinding.PreScheduleEventItemBinding
import com.galrero.pellarel.views.common.DateUtils

class PreScheduleEventAdapter constructor(
    list: PreScheduleEventItems,
    private val locationsItems: ArrayList<GetLocationsItem>,
    private val listener: PreScheduleEventCallback
) : RecyclerView.Adapter<PreScheduleEventAdapter.ViewHolder>() {

    /**
     * Throws NullPointerException if the response has no results; the list is read once at
     * construction and never reassigned afterwards.
     */
    private var preScheduleEventList = list.results!!.preScheduledAway

    class ViewHolder(val binding: PreScheduleEventItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            preScheduleEventList: ArrayList<PreScheduledAwayItem>,
            callback: PreScheduleEventCallback,
            locationsItems: ArrayList<GetLocationsItem>,
            position: Int
        ) {
            val preScheduleEvent = preScheduleEventList[position]
            // Scans every location without stopping, so if several share the ID the last one's
            // name wins; the ID comparison is case-sensitive.
            for (item in locationsItems) {
                if (item.itemId.equals(preScheduleEvent.locationId, false)) {
                    binding.locationNamePreSchedule.text = item.name
                }
            }
            // A null time becomes the string "null" through toString before it reaches DateUtils.
            binding.startTimeText.text =
                DateUtils.setInRegularDateFormat(preScheduleEvent.startDateTime.toString())
            binding.endTimeText.text =
                DateUtils.setInRegularDateFormat(preScheduleEvent.endDateTime.toString())
            // The label is set only when isAway is non-null; true maps to AWAY's string resource
            // and false to HOME's.
            preScheduleEvent.isAway?.let {
                binding.deviceStateText.text = if (it) {
                    binding.root.context.getString(AwayState.AWAY.string)
                } else {
                    binding.root.context.getString(AwayState.HOME.string)
                }
            }

            binding.imgDeletePreScheduleConfig.setOnClickListener {
                // Passes the ID, which may be null, and leaves removing the row to the callback's
                // owner.
                callback.deletePreScheduleConfig(preScheduleEvent.preScheduledAwayId)
            }

            // Hides the divider under the final row only; with three events, positions 0 and 1
            // show it and position 2 does not.
            if (position == preScheduleEventList.size - 1) {
                binding.preScheduleEventDivider.visibility = View.GONE
            } else {
                binding.preScheduleEventDivider.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PreScheduleEventItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(preScheduleEventList, listener, locationsItems, position)
    }

    override fun getItemCount(): Int {
        return preScheduleEventList.size
    }

    interface PreScheduleEventCallback {
        fun deletePreScheduleConfig(preScheduledAwayId: String?)
    }
}
