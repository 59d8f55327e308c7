package com.galrero.pellarel.views.zone

import com.galrero.pellarel.data.models.location.ProductDetails

/**
 * ZoneItemEvent holds binding observable events for Product Zone Item
 */
sealed class ZoneItemEvent {

    /**
     * FailedToFetchLocations event holds binding observable events for failing to fetch locations
     */
    object FailedToFetchLocations: ZoneItemEvent()

    /**
     * UpdateLocationSuccessEvent event holds binding observable events for Update Location
     */
    object UpdateLocationSuccessEvent: ZoneItemEvent()
    /**
     * Carries a readable failure message, while UpdateLocationErrorEvent below carries the thrown
     * exception.
     */
    data class UpdateLocationFailureEvent(val message: String): ZoneItemEvent()
    object DismissProgressEvent: ZoneItemEvent()
    data class UpdateLocationErrorEvent(val exception: Exception): ZoneItemEvent()

    /**
     * EquipmentFetchSuccessfully and FailedToFetchEquipment events hold binding observable events for fetching Equipment details
     */
    data class EquipmentFetchSuccessfully(val productDetails: ProductDetails): ZoneItemEvent()
    /**
     * Holds the exception raised while fetching equipment details, so the observer can decide how
     * to report it.
     */
    data class FailedToFetchEquipment(val exception: Exception): ZoneItemEvent()
}
