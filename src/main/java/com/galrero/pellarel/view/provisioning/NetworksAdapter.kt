/*
 * Drives a RecyclerView of scanned networks. update swaps in a new list and redraws every row, and
 * resetAdapter empties the list. Rows come from WifiNetworkViewHolder, and each holder is told
 * when it is recycled.
 */
package com.galrero.pellarel.view.provisioning

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.Collections

class NetworksAdapter(private val callback: NetworksUiCallback) : RecyclerView.Adapter<NetworkViewHolder>() {

    private var networkList: MutableList<PellaRelNetwork> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkViewHolder {
        // viewType is ignored, so every row uses the same holder type.
        return WifiNetworkViewHolder(parent, callback)
    }

    override fun onBindViewHolder(holder: NetworkViewHolder, position: Int) = holder.bind(networkList[position])

    override fun getItemCount() = networkList.size

    fun resetAdapter() {
        networkList.clear()
        notifyDataSetChanged()
    }

    override fun onViewRecycled(holder: NetworkViewHolder) {
        super.onViewRecycled(holder)
        // Lets the holder drop its per-row state before it is reused.
        holder.onRecycle()
    }

    /**
     * Refreshes the list associated with the adapter with the network details provided
     * Also refreshes the list items
     */
    fun update(pellaRelNetworks: PellaRelNetworks) {
        updateNetworkList(pellaRelNetworks)
        notifyDataSetChanged()
    }

    private fun updateNetworkList(pellaRelNetworks: PellaRelNetworks?) {
        // Uses the list object from networksSortedByStrength directly and keeps its order. A null
        // argument leaves the adapter with no rows.
        networkList = if (pellaRelNetworks != null) {
            pellaRelNetworks.networksSortedByStrength as MutableList<PellaRelNetwork>
        } else {
            Collections.emptyList()
        }
    }

}
