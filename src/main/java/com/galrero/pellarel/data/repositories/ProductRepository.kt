/*
 * Answers lookups over location data read from file storage, and every method calls
 * fileLocalStorage.getLocationData() again. getAllLocations and getLocationEquipmentDetails run on
 * the IO dispatcher, while the two non-suspend lookups run on the caller's thread.
 */
package com.galrero.pellarel.data.repositories

import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductRepository @Inject constructor(
    private val fileLocalStorage: FileLocalStorage
) {
    suspend fun getAllLocations() = withContext(Dispatchers.IO) {
        fileLocalStorage.getLocationData().results.locations
    }

    /**
     * Returns the first location whose itemId equals serialId, or null.
     */
    fun getLocationBySerial(serialId: String): GetLocationsItem? {
        return fileLocalStorage.getLocationData().results.locations.find {
            it.itemId == serialId
        }
    }
    /**
     * Matches on deviceName rather than serial number. Before returning the first match, it writes
     * the owning location's itemId (empty if null) into that item's locationId, which changes the
     * item object itself.
     */
    fun getDeviceByDeviceId(deviceId: String): GetLocationEquipmentDetails? {
        fileLocalStorage.getLocationData().results.locations.forEach {
            it.equiptmentDetails?.forEach { item ->
                if(item.deviceName == deviceId) {
                    item.locationId = it.itemId.orEmpty()
                    return item
                }
            }
        }
        return null
    }

    /**
     * Searches equipment across all locations by serialNumber. The labeled return exits
     * withContext with the first match, and the result is null when nothing matches.
     */
    suspend fun getLocationEquipmentDetails(serialId: String) = withContext(Dispatchers.IO) {
        var locationEquipmentDetails: GetLocationEquipmentDetails? = null
        getAllLocations().forEach {
            it.equiptmentDetails?.forEach { item ->
                if(item.serialNumber == serialId) {
                    locationEquipmentDetails = item
                    return@withContext locationEquipmentDetails
                }
            }
        }
        return@withContext null
    }

}
