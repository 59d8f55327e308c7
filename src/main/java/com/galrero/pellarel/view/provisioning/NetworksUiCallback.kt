package com.galrero.pellarel.view.provisioning

/**
 * By default no selection is kept: the getter returns null and the setter drops its value, so
 * tracking a selection needs both overridden.
 */
interface NetworksUiCallback {
    /**
     * Get the selected network
     *
     * @return network or null if none has been selected
     */
    /**
     * Set the selected network
     */
    var selectedNetwork: PellaRelNetwork?
        get() = null
        set(selectedNetwork) {

        }

    var networkUserName: String?

    var networkPassword: String?

    fun onContinueClicked()

    fun onRescanClicked()

    /**
     * Intended to be called by a network-view-holder to enable that network-view-holder to
     * transition to the UI state setup for entry of network password without having to wait for all others to perform the same
     *
     * @param networkViewHolder The network view holder which may NOT be reset
     */
    fun clearAllBut(networkViewHolder: NetworkViewHolder?)

    /**
     * Optionally can be used by the network-view-holder to determine if it is desirable to request
     * modification to the UI
     *
     * @return true if the view is created already
     */
    fun isViewCreated(): Boolean
}
