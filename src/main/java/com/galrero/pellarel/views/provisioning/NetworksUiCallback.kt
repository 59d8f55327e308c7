/*
 * Lets network rows and buttons reach their screen for selection, credentials and actions;
 * getSelectedNetwork returns null unless overridden.
 */
package com.galrero.pellarel.views.provisioning

interface NetworksUiCallback {
    fun onRescanClicked()
    fun isViewCreated(): Boolean
    fun clearAllBut(current: NetworkViewHolder)
    fun onContinueClicked()
    var selectedNetworkPosition: Int
    var networkUserName: String
    var networkPassword: String

    fun getSelectedNetwork(): PellaRelNetwork? = null

    fun setSelectedNetwork(network: PellaRelNetwork?)
}
