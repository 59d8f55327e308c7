/*
 * Lets provisioning code ask its host to move between setup screens or to leave setup.
 */
package com.galrero.pellarel.view.provisioning

interface ProvisioningNavigationCallback {
    fun showProvisioningInstructions(authenticateWithEVT: Boolean)

    fun showNetworksList(pellaRelNetworks: PellaRelNetworks?)

    fun showSetupLocation()

    fun exitSetup()
}
