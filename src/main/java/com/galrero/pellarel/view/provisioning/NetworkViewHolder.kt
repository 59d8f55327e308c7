/*
 * Base class for rows in the networks list. Subclasses render one PellaRelNetwork, and the adapter
 * calls bind, onRecycle and resetView on them.
 */
package com.galrero.pellarel.view.provisioning

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

abstract class NetworkViewHolder(itemView: View, protected val networksUiCallback: NetworksUiCallback?) : RecyclerView.ViewHolder(itemView) {

    protected var pellaRelNetwork: PellaRelNetwork? = null

    /**
     * A null callback makes construction fail here, so subclasses can treat networksUiCallback as
     * present. ButterKnife binds views only after this check passes.
     */
    init {
        if (networksUiCallback == null) {
            throw IllegalStateException("Provide a non-null callback")
        }
        ButterKnife.bind(this, itemView)
    }

    abstract fun bind(pellaRelNetwork: PellaRelNetwork)

    abstract fun onRecycle()

    abstract fun resetView()

    abstract fun descriptor(): String

    companion object {
        val TAG: String = NetworkViewHolder::class.java.simpleName
    }

}
