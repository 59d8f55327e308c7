/*
 * Shows one header row whose icon, background and title follow a HomeAwayState, and passes taps
 * and long presses to the constructor callbacks. The adapter keeps one state; updateLocationHeader
 * replaces it and has RecyclerView rebind position 0, which runs bind with the stored state.
 */
package com.galrero.pellarel.views.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.homeAway.HomeAwayState
import timber.log.Timber

class ProductHeaderAdapter(
    private val onClick: (HomeAwayState) -> Unit,
    private val onLongClick: (HomeAwayState) -> Boolean
) :
    RecyclerView.Adapter<ProductHeaderAdapter.HeaderViewHolder>() {
    /**
     * Starts as a default HomeAwayState, so the header has something to bind before the first
     * update.
     */
    private var homeAwayState = HomeAwayState()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHeaderAdapter.HeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product_header, parent, false)
        return HeaderViewHolder(view, onClick, onLongClick)
    }

    override fun onBindViewHolder(holder: ProductHeaderAdapter.HeaderViewHolder, position: Int) {
        holder.bind(homeAwayState)
        Timber.i("bind new state $homeAwayState")
    }

    /**
     * There is always exactly one row, so position 0 is the only one to notify.
     */
    override fun getItemCount() = 1

    class HeaderViewHolder(
        itemView: View,
        val onClick: (HomeAwayState) -> Unit,
        val onLongClick: (HomeAwayState) -> Boolean
    ) :
        RecyclerView.ViewHolder(itemView) {

        private val locationTitle: TextView = itemView.findViewById(R.id.location_title)
        private val locationImage: ImageView = itemView.findViewById(R.id.location_image)
        private val locationFrame: FrameLayout = itemView.findViewById(R.id.location_frame)

        fun bind(homeAwayState: HomeAwayState?) {
            // On null nothing happens, and the views and listeners from the previous bind stay in
            // place.
            homeAwayState?.let { state ->
                var image = 0
                var background = 0
                if (state.isAwayState) {
                    image = R.drawable.ic_away_mode_out
                    background = R.drawable.background_location_header_away
                } else {
                    image = R.drawable.ic_away_mode_home
                    background = R.drawable.background_location_header_home
                }
                locationImage.setImageResource(image)
                locationFrame.setBackgroundResource(background)
                locationTitle.setText(state.stateStatus)
                // Listeners are set again on each bind so they capture the current state rather
                // than one from an earlier bind.
                locationFrame.setOnClickListener {
                    onClick(state)
                }
                // The Boolean from onLongClick goes back to the view and tells it whether the long
                // press was consumed.
                locationFrame.setOnLongClickListener {
                    onLongClick(state)
                }
            }
        }
    }

    fun updateLocationHeader(locationState: HomeAwayState) {
        // Uses equals rather than identity, so an equal state skips the rebind.
        if (homeAwayState != locationState) {
            // Keeps its own copy rather than the caller's instance.
            homeAwayState = locationState.copy()
            notifyItemChanged(0)
            Timber.i("Item updated")
        } else {
            Timber.i("Item not updated")
        }
    }

}
