/*
 * Shows a tappable list of location names. Tapping a row hands that location's name and id to
 * `PreScheduleActivity`, which opens the pre-schedule config fragment for it. The list may hold
 * null entries, and rows with missing data show no text change and ignore taps.
 */
package com.galrero.pellarel.view.preSchedule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem

/**
 * `context` must be a `PreScheduleActivity`, because the row click casts it to one and would throw
 * otherwise.
 */
class PreScheduleLocationListAdapter(val context: Context, private val listDataHeader: List<GetLocationsItem?>) :
    RecyclerView.Adapter<PreScheduleLocationListAdapter.PreScheduleLocationNameVH>() {

    class PreScheduleLocationNameVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val locationName = itemView.findViewById<TextView>(R.id.locationNamePreScheduleTv)
        var linPreScheduleLocationItem = itemView.findViewById<LinearLayout>(R.id.linPreScheduleLocationItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreScheduleLocationNameVH {
        return PreScheduleLocationNameVH(
            LayoutInflater.from(parent.context).inflate(R.layout.pre_schedule_location_item, parent,
                false)
        )
    }

    override fun getItemCount(): Int {
        return listDataHeader.size
    }

    override fun onBindViewHolder(holder: PreScheduleLocationNameVH, position: Int) {
        val item = listDataHeader[position]
        // If the item or its name is null, the row's text is left unchanged.
        if (item?.name != null) holder.locationName.text = item.name


        holder.linPreScheduleLocationItem.setOnClickListener {

            val name = item?.name
            val itemId = item?.itemId

            // The tap is ignored unless both the name and the id are present, since the redirect
            // needs non-null strings.
            if (name != null && itemId != null)
                (context as PreScheduleActivity).redirectToPreSchduleConfigFragment(name, itemId)

        }

    }


}
