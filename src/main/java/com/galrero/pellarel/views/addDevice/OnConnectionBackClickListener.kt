/*
 * Callback for a back click on the connection screen.
 */
package com.galrero.pellarel.views.addDevice

interface OnConnectionBackClickListener {
    fun onConnectionBackClick()
}
