/*
 * Lets a caller ask to open the HVAC details of one zone by its index.
 */
package com.galrero.pellarel.view.zone

interface ZoningNavigationCallBack {
    fun redirectToHVACDetails(zoneIndex:Int)
}
