/*
 * Declares the screen switches that the add-device screens ask their host to perform, from
 * location and connection through network setup, connection status, local mode, troubleshooting
 * and personalization.
 */
package com.galrero.pellarel.view.addDevice

import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.view.localMode.LocalModeDeviceList
import com.galrero.pellarel.view.provisioning.PellaRelNetwork

import java.util.ArrayList

interface AddDeviceCallBack {

    fun redirectToAddDevice()

    /**
     * productData defaults to an empty string, so AddDeviceFragment calls this with no argument.
     */
    fun redirectToConnectionFragment(productData: String = "")
    fun redirectToNetworkList()
    fun redirectToConnectLocalNetwork()
    fun redirectToConnectionStatus(
        network_ssid: String,
        pellarel_ssid: String,
        network_password: String,
        econetnetwork: PellaRelNetwork,
        mac_address: String,
        user_name: String
    )

    fun redirectToExistingLocation(mGetLocationsItem: ArrayList<GetLocationsItem>)

    fun exist()
    fun redirectToLocalModeDevices()
    fun redirectToLocalModeDeviceAlert(diagnosticDeviceList: LocalModeDeviceList)

    fun redirectToTroubleShootingMode()
    fun redirectToPersonalization()

}
