/*
 * Singleton add-device destination whose route string is "complete_provisioning".
 */
package com.galrero.pellarel.views.addDevice_new

object CompleteProvisioning : AddDeviceDestination {
    override val route = "complete_provisioning"
}
