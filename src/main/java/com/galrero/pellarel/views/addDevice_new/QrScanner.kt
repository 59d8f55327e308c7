/*
 * Singleton AddDeviceDestination whose route key is the fixed string "qr_scanner".
 */
package com.galrero.pellarel.views.addDevice_new

object QrScanner : AddDeviceDestination {
    override val route = "qr_scanner"
}
