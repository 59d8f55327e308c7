/*
 * Shares one equipment-details value between screens as LiveData, and loads the stored location
 * list once, when the model is built.
 */
package com.galrero.pellarel.views.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem

import java.util.ArrayList

class DeviceDetailsSharedViewModel(fileLocalStorage: FileLocalStorage) : ViewModel() {
    val deviceDetails = MutableLiveData<GetLocationEquipmentDetails>()
    var getLocationsItem: ArrayList<GetLocationsItem>

    /**
     * Runs only at construction, so the list reflects local storage at that moment and is not
     * reloaded later.
     */
    init {
        val respLocData = fileLocalStorage.getLocationData()
        val locationItem = respLocData.getResults().locations
        getLocationsItem=locationItem
    }
    /**
     * Uses setValue, so it must be called on the main thread, and observers receive the new
     * details.
     */
    fun updateDetails(getLocationEquipmentDetails: GetLocationEquipmentDetails) {
        deviceDetails.value = getLocationEquipmentDetails
    }
}
