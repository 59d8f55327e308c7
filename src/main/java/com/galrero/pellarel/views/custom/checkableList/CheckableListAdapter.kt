package com.galrero.pellarel.views.custom.checkableList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R

class CheckableListAdapter(
    private var callback: CheckableListCallBack
) :
    RecyclerView.Adapter<CheckableViewHolder>() {

    private var optionsList: ArrayList<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): CheckableViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_checkable, parent, false)
        return CheckableViewHolder(itemView, callback)
    }

    override fun getItemCount(): Int {
        return optionsList.size
    }

    /**
     * The passed list is kept by reference, so later changes the caller makes to it show up
     * here; the list held before is left as it was.
     */
    fun updateData(optionsList: ArrayList<String>) {
        this.optionsList = optionsList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CheckableViewHolder, position: Int) {
        // The checked state comes from the callback on each bind, so the adapter holds none of its
        // own; a position that matches no row leaves all rows unchecked.
        holder.bind(optionsList[position], position == callback.getCheckedPosition())
    }

    /**
     * Ids equal positions, so they change when rows move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
