/*
 * Carries a list of location equipment details and an optional location item together as one event
 * payload.
 */
package com.galrero.pellarel.views.events

import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem

data class SetupEquipmentViewEvent(
    val equipmentDetails: ArrayList<GetLocationEquipmentDetails>,
    val getLocationsItem: GetLocationsItem?,
)
