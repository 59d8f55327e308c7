/*
 * Backs a location settings screen by loading locations from the product repository into
 * observable LiveData, renaming equipment in memory, and sending location edits or equipment
 * deletions through the web service manager. Outcomes of validation and network calls are not
 * returned to callers but fired as LocationSettingsEvent values on locationSettingsEvent. Saving
 * validates while building the request, so a rejected name fires its warning event and no network
 * call follows.
 */
package com.galrero.pellarel.views.locationSetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.productSettings.DeleteEquipment
import com.galrero.pellarel.data.models.productSettings.EditProductSettingsRequest
import com.galrero.pellarel.data.models.productSettings.Equipment
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.data.repositories.ProductRepository
import com.galrero.pellarel.views.common.MutableEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

class LocationSettingsViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val userWebServiceManager: IUserWebServiceManager,
    val mqttConnectionManager: MQTTConnectionManager
) : ViewModel() {

    val locationSettingsEvent = MutableEvent<LocationSettingsEvent>()
    private val cachedLocations = arrayListOf<GetLocationsItem>()
    /**
     * Holds whatever list the repository last returned; observers read it through the read-only
     * locations property.
     */
    private val _locations = MutableLiveData<ArrayList<GetLocationsItem>>()
    val locations: LiveData<ArrayList<GetLocationsItem>> = _locations

    /**
     * The work runs in viewModelScope, so the call returns a Job at once and observers see the new
     * list only after the repository call finishes.
     */
    suspend fun fetchLocations() = viewModelScope.launch {
        val locations = productRepository.getAllLocations()
        _locations.value = locations
    }

    /**
     * Removes every cached entry whose itemId matches; the list published through locations is not
     * touched.
     */
    fun removeLocationById(locationId: String) {
        cachedLocations.removeIf { it.itemId == locationId }
    }

    fun findLocationBySerial(serialNumber: String): GetLocationsItem? {
        return productRepository.getLocationBySerial(serialNumber)
    }
    /**
     * Renames, in place, each equipment whose serialNumber equals productId and returns the same
     * locationData if at least one matched. For example, with serials "A" and "B", productId "B"
     * renames B and returns the object, while "C" changes nothing and returns null, as does a null
     * equipment list.
     */
    fun updateProductName(
        locationData: GetLocationsItem,
        productId: String,
        productName: String
    ): GetLocationsItem? {
        var equipmentEditedSuccessfully = false
        locationData.equiptmentDetails?.forEach {
            if (it.serialNumber == productId) {
                it.equipmentName = productName
                equipmentEditedSuccessfully = true
            }
        }
        if (equipmentEditedSuccessfully)
            return locationData
        return null
    }

    fun saveLocationAndProductDetails(systemKey: String, locationData: GetLocationsItem) =
        viewModelScope.launch {
            val request = getProductRequest(locationData)
            // A null request means validation already fired RequireToEnterEquipmentName or
            // EquipmentNameLengthWarning, so nothing is sent.
            if (request != null) {
                // Every emission from the flow fires one event; a Success whose data.success is
                // false passes the message text on, and a null message becomes the text "null".
                userWebServiceManager.updateLocationMenuNameSetting(systemKey, request).collect {
                    when (it) {
                        is Result.Success -> {
                            if (it.data.success)
                                locationSettingsEvent.fireEvent(LocationSettingsEvent.LocationNameUpdatedSuccessfully)
                            else
                                locationSettingsEvent.fireEvent(
                                    LocationSettingsEvent.LocationNameUpdatedUnsuccessfully(
                                        it.data.results?.message.toString()
                                    )
                                )
                        }
                        is Result.Error -> {
                            locationSettingsEvent.fireEvent(
                                LocationSettingsEvent.FailedToUpdateLocationName(
                                    it.exception
                                )
                            )
                        }
                    }
                }
            }

        }

    // Returns null when an equipment name is blank or longer than the template limit.
    private fun getProductRequest(locationData: GetLocationsItem): EditProductSettingsRequest? {
        val productRequest = EditProductSettingsRequest()
        // A null itemId or name throws here, before any equipment is validated; missing address
        // parts are sent as empty strings.
        productRequest.locationId = locationData.itemId!!
        productRequest.name = locationData.name!!
        productRequest.street = locationData.address ?: ""
        productRequest.state = locationData.state ?: ""
        productRequest.city = locationData.city ?: ""
        productRequest.zipcode = locationData.zipcode ?: ""
        productRequest.country = locationData.country ?: ""
        val equips = ArrayList<Equipment>()
        // A null equipment list throws, while an empty one yields a request with no equipments.
        locationData.equiptmentDetails!!.forEach { equipmentDetails ->
            val equipment = Equipment()
            var maxLength = 0
            // The edited name is written into the matching template entry before validation, so
            // that mutation remains even when the request is rejected. If several entries match,
            // the last one's limit wins.
            equipmentDetails.templateModel.forEach { templateModel ->
                if (templateModel.objectName.equals(
                        AppConstants.WATER_HEATER_JSON.displayName,
                        true
                    )
                ) {
                    templateModel.value = equipmentDetails.equipmentName
                }
                if (templateModel.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true))
                    // The length limit is read with the same case-insensitive match; if none
                    // matches, maxLength stays 0 and any non-blank name counts as too long.
                    maxLength = templateModel.constraints!!.stringLength

            }

            // Blankness is tested on the trimmed name but length on the untrimmed one. With a
            // limit of 20, "  Kitchen  " (11 characters) passes, while a 21-character name fires
            // the warning carrying 20.
            if (equipmentDetails.equipmentName.trim().isEmpty()) {
                locationSettingsEvent.fireEvent(LocationSettingsEvent.RequireToEnterEquipmentName)
                return null
            } else if (equipmentDetails.equipmentName.length > maxLength) {
                locationSettingsEvent.fireEvent(LocationSettingsEvent.EquipmentNameLengthWarning(maxLength))
                // An over-long name aborts the whole request, like a blank one.
                return null
            }

            // Only equipment that passed both checks reaches this point, and the list keeps the
            // input order.
            equipment.deviceName = equipmentDetails.deviceName
            equipment.name = equipmentDetails.equipmentName
            equipment.serialNumber = equipmentDetails.serialNumber
            equips.add(equipment)
        }
        productRequest.equipments = equips
        return productRequest
    }

    /**
     * Any Success result fires EquipmentDeletedSuccessfully without inspecting its data, and no
     * local list is changed here.
     */
    fun deleteEquipment(systemKey: String, deleteEquipment: DeleteEquipment) =
        viewModelScope.launch {
            userWebServiceManager.deleteEquipment(systemKey, deleteEquipment).collect {
                when (it) {
                    is Result.Success -> {
                        locationSettingsEvent.fireEvent(LocationSettingsEvent.EquipmentDeletedSuccessfully)
                    }
                    is Result.Error -> {
                        locationSettingsEvent.fireEvent(
                            LocationSettingsEvent.FailedToDeletEquipment(
                                it.exception
                            )
                        )
                    }
                }
            }
        }

}
