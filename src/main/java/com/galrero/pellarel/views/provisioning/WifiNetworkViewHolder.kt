/*
 * Binds one Wi-Fi network into a list row with a radio button, showing its SSID, a signal icon
 * picked from its signal strength, and a lock or enterprise icon. Which network is selected is
 * kept in the shared NetworksUiCallback. Tapping the row, or its radio button, which forwards to
 * the row, stores the network and its adapter position there. It then asks the adapter to rebind
 * the old and new rows, so only the newly selected row shows a checked radio button. bind must run
 * before descriptor or resetView, since both force-unwrap pellaRelNetwork.
 */
package com.galrero.pellarel.views.provisioning

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R

class WifiNetworkViewHolder(
    parent: ViewGroup,
    callback: NetworksUiCallback
) : NetworkViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.item_network_list, parent, false),
    callback
) {
    init {
        attachCommonCallbacks()
    }

    /**
     * Throws if no network has been bound yet or if the bound network's ssid is null.
     */
    override fun descriptor(): String = pellaRelNetwork!!.ssid!!

    override fun onRecycle() {

        // Puts the full-strength icon back, so a recycled row never shows the previous network's
        // strength before it is bound again.
        networkStrengthImageView.setImageResource(R.drawable.ic_signal_max)
    }

    override fun bind(pellaRelNetwork: PellaRelNetwork) {
        this.pellaRelNetwork = pellaRelNetwork
        resetView()
        networkListWifiName.text = pellaRelNetwork.ssid
        networkStrengthImageView.setImageResource(getDrawableFromSignalStrength(pellaRelNetwork.getSignalStrength()))
        if (pellaRelNetwork.isSecured) {
            networkSecuredImageView.visibility = View.VISIBLE
        } else {

            networkSecuredImageView.visibility = View.INVISIBLE
        }

        // This check must come after the isSecured one: an enterprise-secured network shows only
        // the enterprise icon, with the plain lock hidden even when isSecured also set it visible.
        if (pellaRelNetwork.isEnterPrisedSecured) {
            enterpriseSecuredImageView.visibility = View.VISIBLE

            networkSecuredImageView.visibility = View.GONE
        } else {

            enterpriseSecuredImageView.visibility = View.GONE
        }

        // Compares with equality against the callback's selected network, so a rebind after a
        // selection change unchecks every row except the chosen one.
        radioButton.isChecked = pellaRelNetwork == networksUiCallback!!.getSelectedNetwork()
    }

    override fun resetView() {
        val pellaRelNetwork = pellaRelNetwork!!
        networkStrengthImageView.setImageResource(getDrawableFromSignalStrength(pellaRelNetwork.getSignalStrength()))
    }

    private fun attachCommonCallbacks() {
        networkListRow.setOnClickListener { view: View? ->
            val callback: NetworksUiCallback? = networksUiCallback
            // Tapping the row that is already selected does nothing, so no adapter update is sent.
            if (callback == null || (callback.getSelectedNetwork() == pellaRelNetwork)) {
                return@setOnClickListener
            }

            // Read before overwriting, so the old row can be rebound and its radio button cleared.
            val previouslySelectedPosition = callback.selectedNetworkPosition
            callback!!.setSelectedNetwork(pellaRelNetwork)
            callback!!.selectedNetworkPosition = bindingAdapterPosition
            // A negative position, such as -1, means nothing was selected before, so there is no
            // old row to refresh.
            if (previouslySelectedPosition >= 0) {
                bindingAdapter?.notifyItemChanged(previouslySelectedPosition)
            }

            bindingAdapter?.notifyItemChanged(bindingAdapterPosition)
        }

        // Forwarding to the row click keeps a single selection path for both touch targets.
        radioButton.setOnClickListener { view: View? ->
            networkListRow.callOnClick()
        }
    }

    @DrawableRes
    private fun getDrawableFromSignalStrength(signalStrength: PellaRelNetwork.SignalStrength?): Int {
        // A null strength falls through to the else branch and throws as well.
        return when (signalStrength) {
            PellaRelNetwork.SignalStrength.MAX -> R.drawable.ic_signal_max
            PellaRelNetwork.SignalStrength.MID -> R.drawable.ic_signal_mid
            PellaRelNetwork.SignalStrength.MIN -> R.drawable.ic_signal_min
            PellaRelNetwork.SignalStrength.NONE -> R.drawable.ic_signal_none
            else -> throw IllegalArgumentException("Unknown value: $signalStrength")
        }
    }
}
