/*
 * Covers the screen changes the provisioning flow asks of its host.
 */
package com.galrero.pellarel.views.provisioning

interface ProvisioningNavigationCallback {
    fun showSetupLocation()
    fun showNetworksList(networks: PellaRelNetworks)
    fun showProvisioningInstructions(authenticateWithEVT: Boolean)
    fun exitSetup()
}
