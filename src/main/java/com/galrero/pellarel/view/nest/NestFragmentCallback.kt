/*
 * Receives a tapped Nest location's id and paired location id from NestLocationListAdapter.
 */
package com.galrero.pellarel.view.nest

interface NestFragmentCallback {
    fun showOtherFragment(nestLocationId: Int, bindedLocation:String)
}
