/*
 * Declares location services: the current address as an RxJava Single, a nullable coordinate
 * lookup by address text, and cancellation.
 */
package com.galrero.pellarel.data.repositories

import com.google.android.gms.maps.model.LatLng
import com.galrero.pellarel.data.models.LocationAddress
import io.reactivex.Single

interface GoogleLocationRepository {
    fun getCurrentAddress() : Single<LocationAddress>
    fun isLocationServiceEnabled() : Boolean
    fun getCoordinatesByAddress(locationAddress: String) : LatLng?
    fun cancelGetCurrentAddress()
}
