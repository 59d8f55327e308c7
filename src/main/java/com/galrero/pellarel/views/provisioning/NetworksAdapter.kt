/*
 * Supplies the network list to a RecyclerView. Every row is a WifiNetworkViewHolder that shares
 * the one callback. update swaps in the networks sorted by strength and redraws, and resetAdapter
 * empties the list.
 */
package com.galrero.pellarel.views.provisioning

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Collections

class NetworksAdapter(
    private val callback: NetworksUiCallback
) :
    RecyclerView.Adapter<NetworkViewHolder>() {

    private var networkList: MutableList<PellaRelNetwork> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetworkViewHolder {
        return WifiNetworkViewHolder(parent, callback)
    }

    override fun onBindViewHolder(holder: NetworkViewHolder, position: Int) {
        // position indexes networkList directly, so it must stay below getItemCount(), which is
        // networkList.size.
        holder.bind(networkList[position])
    }

    override fun getItemCount(): Int {
        return networkList.size
    }

    fun resetAdapter() {
        networkList.clear()
        notifyDataSetChanged()
    }

    override fun onViewRecycled(holder: NetworkViewHolder) {
        super.onViewRecycled(holder)
        // This runs after the base class has handled the recycled view, so the holder can drop any
        // per-row state before it is reused.
        holder.onRecycle()
    }

    fun update(pellaRelNetworks: PellaRelNetworks) {
        updateNetworkList(pellaRelNetworks)
        // Every row is redrawn, since the list is replaced wholesale rather than diffed.
        notifyDataSetChanged()
    }

    private fun updateNetworkList(pellaRelNetworks: PellaRelNetworks?) {
        networkList = if (pellaRelNetworks != null) {
            pellaRelNetworks.networksSortedByStrength as MutableList<PellaRelNetwork>
        } else {
            Collections.emptyList()
        }
    }
}
