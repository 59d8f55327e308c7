/*
 * Singleton AddDeviceDestination whose route key is the fixed string "product_ready".
 */
package com.galrero.pellarel.views.addDevice_new

object ProductReady : AddDeviceDestination {
    override val route = "product_ready"
}
