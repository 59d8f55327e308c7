/*
 * Contract for add-device navigation destinations, each identified by a route string.
 */
package com.galrero.pellarel.views.addDevice_new

interface AddDeviceDestination {
    val route: String
}
