package com.galrero.pellarel.views.addDevice_new

/**
 * The route says "select_pellarel_list", not the object name; search by that string.
 */
object SelectPellarelWifi : AddDeviceDestination {
    override val route = "select_pellarel_list"
}
