/*
 * Events that update product screens: a new equipment details list, a geofencing location that may
 * be null, an away flag, a HomeAwayState, or an away object carried as a raw string. Because the
 * class is sealed, a when over these events can be exhaustive.
 */
package com.galrero.pellarel.views.events

import com.galrero.pellarel.data.models.homeAway.HomeAwayState
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem
import java.util.ArrayList

sealed class ProductEvent {
    data class UpdateFragmentData(val equipmentDetails: ArrayList<GetLocationEquipmentDetails>) : ProductEvent()

    data class UpdateGeoFencingStateEvent(val data: GetLocationsItem?) : ProductEvent()

    data class UpdateAwayConfigLocation(val isAway: Boolean): ProductEvent()

    data class UpdateHomeAwayState(val homeAwayState: HomeAwayState): ProductEvent()

    data class UpdateAwayObjectState(val data: String): ProductEvent()
}
