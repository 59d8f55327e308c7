/*
 * Binds one stored SSID row: shows its name and sends delete and edit clicks to the adapter's
 * callback. bind keeps the item so listeners read it at click time.
 */
package com.galrero.pellarel.views.storeSSID

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.views.provisioning.SaveSSIDPassword

class StoreSSIDViewHolder(itemView: View, protected val callback: StoreSSIDAdapter.StoreSSIDCallback?) :
    RecyclerView.ViewHolder(itemView) {

    private val settingsStoredSSIDNameView: TextView = itemView.findViewById(R.id.settingsStoredSSIDName)
    private val settingsStoredSSIDDeleteView: ImageView = itemView.findViewById(R.id.settingsStoredSSIDDelete)
    private val settingsStoredSSIDEditView: ImageView = itemView.findViewById(R.id.settingsStoredSSIDEdit)

    protected var ssid: SaveSSIDPassword? = null

    fun bind(ssid: SaveSSIDPassword) {
        // Because listeners read this field when clicked, a recycled holder reports its newest
        // item.
        this.ssid = ssid
        settingsStoredSSIDNameView.text = ssid.ssid

        bindListeners()
    }

    private fun bindListeners() {
        settingsStoredSSIDDeleteView.setOnClickListener{
            callback?.onStoreSSIDDeleteClick(ssid!!)

        }
        settingsStoredSSIDEditView.setOnClickListener{
            // Read at click time, not bind time; RecyclerView gives NO_POSITION (-1) while the row
            // is being removed.
            callback?.onUpdateClick(ssid!!, bindingAdapterPosition)

        }
    }

}
