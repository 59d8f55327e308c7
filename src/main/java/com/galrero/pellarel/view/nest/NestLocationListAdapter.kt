/*
 * Lists Nest locations, each shown with the display name of the PellaRel location it is paired
 * with, found in getLocationData by matching itemId to the paired id. Tapping a row hands the Nest
 * location's id and its paired id as a string to the NestFragmentCallback listener, with an empty
 * string when the row is unpaired. The adapter only reads both lists and never changes them.
 */
package com.galrero.pellarel.view.nest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.model.nest.ResultsItem
import com.galrero.pellarel.utils.AppConstants

class NestLocationListAdapter(
        val nestLocationList: List<ResultsItem>,
        var getLocationData: java.util.ArrayList<GetLocationsItem>,
        val context: Context,
        val listener: NestFragmentCallback
) : RecyclerView.Adapter<NestLocationListAdapter.MyViewHolder>() {

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nest_location_name: TextView = itemView.findViewById(R.id.nest_location_name)
        val pellarel_location_name: TextView = itemView.findViewById(R.id.pellarel_location_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var v: View =
                LayoutInflater.from(context).inflate(R.layout.view_nest_location, parent, false)
        val myviewHolder = MyViewHolder(v)
        return myviewHolder

    }

    override fun getItemCount(): Int {
        return nestLocationList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder?.nest_location_name?.let {
            holder.nest_location_name.text = nestLocationList.get(position).name
        }
        // A Nest location with no pairedLocation shows a blank PellaRel name and reports an empty
        // paired id.
        if (nestLocationList.get(position).pairedLocation != null) {
            // Show the display name of the PellaRel location paired with this Nest location
            getLocationData?.let {
                val pairedLocation = nestLocationList.get(position).pairedLocation
                // When no PellaRel item has the paired id, or it has no display-name entry, the
                // PellaRel name view is left untouched.
                val item = it.find { it.itemId == pairedLocation!!.id }
                // find takes the first display-name entry, unlike NestLocationAdapter, whose loop
                // keeps the last one.
                item?.templateModel?.find { it.objectName == AppConstants.LOCATION_DETAIL_JSON.DISPLAY_NAME }?.let {
                    holder.pellarel_location_name.text = it.value.toString()
                }
            }

            holder?.itemView.setOnClickListener {
                // The list is read again at click time, using the position captured when the row
                // was bound.
                val id = nestLocationList.get(position).id
                val pairedLocation = nestLocationList.get(position).pairedLocation
                // In this branch pairedLocation is not null, so the second argument is its id
                // rendered by toString.
                listener.showOtherFragment(id, pairedLocation?.id.toString())
            }
        } else {
            holder?.pellarel_location_name?.let {
                // Clearing the text is needed because a recycled holder may still show the name
                // from a paired row.
                holder?.pellarel_location_name?.text = ""
            }
            holder?.itemView.setOnClickListener {
                listener.showOtherFragment(nestLocationList.get(position).id, "")
            }
        }
    }
}
