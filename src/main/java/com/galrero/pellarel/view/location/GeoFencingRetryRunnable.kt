/*
 * Delayed task that requests geofencing again by handing the fragment an EnableGPSForGeoFencing
 * event directly.
 */
package com.galrero.pellarel.view.location

import com.galrero.pellarel.model.mqtt.EnableGPSForGeoFencing

internal class GeoFencingRetryRunnable(private val logger: GeoFencingFailureLogger) : Runnable {
    override fun run() {
        logger.fragment.onEventMainThread(EnableGPSForGeoFencing())
    }
}
