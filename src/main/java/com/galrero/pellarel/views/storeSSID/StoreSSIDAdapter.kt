/*
 * Adapter that turns a list of SaveSSIDPassword entries into rows. Every view holder gets the same
 * callback, so rows report add, delete and update actions to one owner. updateData replaces the
 * backing list and redraws all rows.
 */
package com.galrero.pellarel.views.storeSSID

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.views.provisioning.SaveSSIDPassword

class StoreSSIDAdapter (
    private var callBack: StoreSSIDCallback
) : RecyclerView.Adapter<StoreSSIDViewHolder>() {

    /**
     * The size of this list sets the row count, and a row's position is its index in the list.
     */
    private var mSaveSSIDPasswordArrayNew: MutableList<SaveSSIDPassword> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreSSIDViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_settings_stored_ssid, parent, false)
        return StoreSSIDViewHolder(view, callBack)
    }

    override fun getItemCount(): Int {
        return mSaveSSIDPasswordArrayNew.size
    }

    fun updateData(mSaveSSIDPasswordArrayNew: MutableList<SaveSSIDPassword>) {
        this.mSaveSSIDPasswordArrayNew.clear()
        // Keeps the caller's list object, so later changes the caller makes to it show up after
        // the next notify.
        this.mSaveSSIDPasswordArrayNew = mSaveSSIDPasswordArrayNew
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StoreSSIDViewHolder, position: Int) {
        val savedResult = mSaveSSIDPasswordArrayNew[position]
        holder.bind(savedResult)
    }

    /**
     * An item id is the row index, so it follows the position, not the entry.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    interface StoreSSIDCallback {
        fun onAddStoreSSIDClick(addedItem: SaveSSIDPassword)
        fun onStoreSSIDDeleteClick(deletedItem: SaveSSIDPassword)
        fun onUpdateClick(updatedItem: SaveSSIDPassword, position: Int)
    }
}
