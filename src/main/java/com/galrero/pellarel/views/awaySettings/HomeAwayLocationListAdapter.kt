/*
 * Shows a list of locations, one row each with the name. Tapping a row's arrow reports the
 * location and its current position to the ClickListener passed in. setItems replaces the whole
 * list and redraws every row.
 */
package com.galrero.pellarel.views.awaySettings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.databinding.SettingsTextviewRightArrowBinding

/**
 * The locations of the away settings screen, one row with the location name and an arrow each.
 */
class HomeAwayLocationListAdapter(private val clickListener: ClickListener) :
    RecyclerView.Adapter<HomeAwayLocationListAdapter.ViewHolder>() {

    private var items: List<GetLocationsItem> = ArrayList()

    interface ClickListener {
        fun onItemClicked(location: GetLocationsItem, position: Int)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<GetLocationsItem>) {
        this.items = items
        // A full refresh, since the new list is not diffed against the old one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        SettingsTextviewRightArrowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val location = items[position]
        holder.binding.settingValue.text = location.name
        holder.binding.rightArrowView.setOnClickListener {
            // The location is captured at bind time, but absoluteAdapterPosition is read at click
            // time and is NO_POSITION (-1) if the row was removed in the meantime.
            clickListener.onItemClicked(location, holder.absoluteAdapterPosition)
        }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: SettingsTextviewRightArrowBinding) :
        RecyclerView.ViewHolder(binding.root)
}
