/*
 * Resolves a geofence item's coordinates. getFullAddress reads the stored location through
 * ProductRepository and joins its address parts. adjustCoordinates sends that address, or the
 * item's zip code, to GoogleLocationRepository and writes the result back as strings.
 */
package com.galrero.pellarel.views.awaySettings

import com.galrero.pellarel.data.models.homeAway.GeoFencingItem
import com.galrero.pellarel.data.repositories.GoogleLocationRepository
import com.galrero.pellarel.data.repositories.ProductRepository
import javax.inject.Inject

/**
 * Finds the postal address of a stored location and turns it into coordinates for a geofence
 * that has none yet.
 */
class LocationCoordinatesUtils @Inject constructor() {

    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var googleLocationRepository: GoogleLocationRepository

    /**
     * Address, city, state, zip code and country of the stored location, comma separated, blank
     * parts left out; empty when the location is not stored.
     */
    fun getFullAddress(locationId: String): String {
        val location = productRepository.getLocationBySerial(locationId) ?: return ""
        // Example: parts A, blank, C, null, E give "A, C, E".
        return listOf(location.address, location.city, location.state, location.zipcode, location.country)
            .filterNot { it.isNullOrBlank() }
            .joinToString(", ")
    }

    /**
     * Sets the item's coordinates from its location's address, or from its zip code when the
     * address is unknown; the item is left as it is when neither resolves.
     */
    fun adjustCoordinates(item: GeoFencingItem) {
        // A null location id and an empty full address both fall back to location_zipcode.
        val address = item.locationId?.let { getFullAddress(it) }
            .takeUnless { it.isNullOrBlank() } ?: item.location_zipcode
        googleLocationRepository.getCoordinatesByAddress(address)?.let {
            // The item is changed in place and nothing is returned, so callers read the new values
            // from the same object.
            item.latitude = it.latitude.toString()
            item.longitude = it.longitude.toString()
        }
    }
}
