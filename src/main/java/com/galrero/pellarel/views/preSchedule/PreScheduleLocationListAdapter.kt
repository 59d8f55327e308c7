/*
 * RecyclerView adapter that shows one row per location name and reports row taps to a listener.
 * Assigning locationList replaces the data and redraws every row. Each bound row hides its divider
 * when it is the last item. Its tap passes the location's name and id to the listener.
 */
package com.galrero.pellarel.views.preSchedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.databinding.ItemPreScheduleLocationBinding

class PreScheduleLocationListAdapter(
    private val listener: PreScheduleLocationListener
) : RecyclerView.Adapter<PreScheduleLocationListAdapter.ViewHolder>() {

    /**
     * Only reassigning the property notifies the RecyclerView; changing the contents of the
     * current list in place triggers no redraw.
     */
    var locationList: List<GetLocationsItem> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemPreScheduleLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount() = locationList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(
            locationList[position],
            listener,
            position == (locationList.size - 1)
        )

    class ViewHolder(val binding: ItemPreScheduleLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // hideDivider is true for the last row, whose divider is hidden
        fun bind(
            location: GetLocationsItem,
            listener: PreScheduleLocationListener,
            hideDivider: Boolean
        ) {
            binding.apply {
                preScheduleValue.text = location.name
                preScheduleDivider.visibility = if (hideDivider) View.GONE else View.VISIBLE
                preScheduleRow.setOnClickListener {
                    // Rows whose location has a null name or id ignore taps, so the listener is
                    // only ever given non-null values.
                    if (location.name != null && location.itemId != null) {
                        listener.redirectToPreScheduleConfigFragment(location.name!!, location.itemId!!)
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host screen to open the configuration screen for the tapped location.
     */
    interface PreScheduleLocationListener {
        fun redirectToPreScheduleConfigFragment(locationName: String, locationID: String)
    }
}
