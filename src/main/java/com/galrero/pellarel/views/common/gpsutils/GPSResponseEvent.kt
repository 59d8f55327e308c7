/*
 * Event carrying a location address, which defaults to null.
 */
package com.galrero.pellarel.views.common.gpsutils

import com.galrero.pellarel.data.models.LocationAddress

data class GPSResponseEvent (val locationAddress: LocationAddress? = null)
