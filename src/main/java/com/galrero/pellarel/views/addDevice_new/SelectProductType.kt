/*
 * Singleton AddDeviceDestination whose route key is the fixed string "select_product_type".
 */
package com.galrero.pellarel.views.addDevice_new

object SelectProductType : AddDeviceDestination {
    override val route = "select_product_type"
}
