/*
 * Callbacks that report the outcome of a location fetch or a location-settings request.
 */
package com.galrero.pellarel.views.common.gpsutils

interface GPSEnableCallBacks {
    fun onSuccess()
    fun onFail()
    fun onGPSFail()
}
