/*
 * Finds a device by serial number across all stored locations, lets the user rename it and pick an
 * icon, checks the new name against its template's length limit, and sends the change for its
 * location to the web service. getEquipment must run first, because it stores the owning location
 * in locationItemData, which prepareSaveDetails reads to build the request. prepareSaveDetails
 * also records the chosen name and icon that validateSaveButton compares against.
 * updateLocationMenuSetting then sends the built request. Results reach the screen as
 * ZoneItemEvent values through one event stream.
 */
package com.galrero.pellarel.views.zone

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.location.toProductDetails
import com.galrero.pellarel.data.models.productSettings.EditProductSettingsRequest
import com.galrero.pellarel.data.models.productSettings.Equipment
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.data.remote.ResponseDataHandler
import com.galrero.pellarel.data.repositories.ProductRepository
import com.galrero.pellarel.views.addDevice_new.DeviceUtils
import com.galrero.pellarel.views.common.Event
import com.galrero.pellarel.views.common.MutableEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects the dependencies; the application context serves the toasts and string lookups in
 * prepareSaveDetails.
 */
class ZoneRenameViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    val mqttConnectionManager: MQTTConnectionManager,
    private val responseDataHandler: ResponseDataHandler,
    private val userWebServiceManager: IUserWebServiceManager,
    @ApplicationContext val context: Context,
) :
    ViewModel() {
    /**
     * Location owning the last device accepted by getEquipment. prepareSaveDetails builds its
     * request from this, and renames its equipment objects in place.
     */
    var locationItemData: GetLocationsItem? = null
    private var savedIcon = 0
    private val _zoneItemEvent = MutableEvent<ZoneItemEvent>()
    val zoneItemEvent: Event<ZoneItemEvent> = _zoneItemEvent
    /**
     * savedDeviceName is set only after a name passes validation, but savedIcon is set before
     * validation, so a rejected name still updates the stored icon. Both start at "" and 0, so
     * before any save, an empty name with icon 0 counts as unchanged.
     */
    private var savedDeviceName: String = ""
    /**
     * Returns the launched Job rather than waiting for the scan. A top-level unit is accepted when
     * its own serial matches; zoning devices are searched only under units whose serial does not
     * match. A match counts only if its template has the WATER_HEATER_JSON display-name object,
     * and no event fires when nothing matches. Every accepted match fires a success event and
     * overwrites locationItemData, so duplicate serials leave the last location stored.
     */
    suspend fun getEquipment(serialNumber: String) = viewModelScope.launch {
        val locations = productRepository.getAllLocations()
        // An empty location list is the one case that reports a fetch failure.
        if (locations.isEmpty()) {
            _zoneItemEvent.fireEvent(ZoneItemEvent.FailedToFetchLocations)
            return@launch
        }
        locations.forEach { loc ->
            loc.equiptmentDetails?.forEach { equipment ->
                if (equipment.serialNumber == serialNumber) {
                    if (equipment.templateModel.any {
                            it.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true)
                        }
                    ) {
                        locationItemData = loc
                        _zoneItemEvent.fireEvent(ZoneItemEvent.EquipmentFetchSuccessfully(equipment.toProductDetails()))
                    }
                } else {
                    equipment.zoningDevices.forEach { device ->
                        if (device.serialNumber == serialNumber &&
                            device.templateModel.any {
                                it.objectName.equals(
                                    AppConstants.WATER_HEATER_JSON.displayName,
                                    true
                                )
                            }
                        ) {
                            locationItemData = loc
                            _zoneItemEvent.fireEvent(ZoneItemEvent.EquipmentFetchSuccessfully(device.toProductDetails()))
                        }
                    }
                }
            }

        }

    }

    /**
     * Enables saving when either the name or the icon differs from the last saved pair. For
     * example, after saving "Kitchen" with icon 2, ("Kitchen", 2) gives false and ("Kitchen", 3)
     * gives true.
     */
    fun validateSaveButton(deviceName: String, deviceIcon: Int): Boolean {
        return if (savedDeviceName == deviceName && savedIcon == deviceIcon) false else true
    }

    /**
     * Returns a request with the location id and name, plus one Equipment entry for the device
     * with this serial. Returns null after a toast when the name is blank or too long. With no
     * locationItemData, the request comes back with none of its fields set here. The new name is
     * written into the cached equipment and its template before validation, so a rejected name
     * still stays in locationItemData.
     */
    fun prepareSaveDetails(
        serialNumber: String,
        selectedName: String,
        selectedIcon: Int
    ): EditProductSettingsRequest? {
        val location = EditProductSettingsRequest()
        locationItemData?.let { loc ->
            location.locationId = loc.itemId!!
            location.name = loc.name!!
            val equipments = mutableListOf<Equipment>()
            if (loc.equiptmentDetails == null) {
                location.equipments = equipments
                return location
            }
            loc.equiptmentDetails!!.forEach { equipment ->
                if (!equipment.zoningDevices.isEmpty()) {
                    if (equipment.serialNumber == serialNumber) {
                        savedIcon = selectedIcon
                        val zoneDevice = Equipment()
                        // selectedIcon indexes DeviceUtils.icons and must be within its range; the
                        // request carries the icon's name, not its index.
                        zoneDevice.deviceIcon = DeviceUtils.icons.get(selectedIcon).name
                        equipment.equipmentName = selectedName

                        // Maximum name length comes from the display-name template's constraints
                        var nameLength = 0
                        // If several template objects match, the last one's stringLength becomes
                        // the limit.
                        equipment.templateModel.forEach { model ->
                            if (model.objectName.equals(
                                    AppConstants.WATER_HEATER_JSON.displayName,
                                    true
                                )
                            )
                                // The value and the length limit below are both matched ignoring
                                // case; with no display-name object nameLength stays 0 and any
                                // non-blank name is rejected.
                                model.value = selectedName
                            if (model.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true)) {
                                nameLength = model.constraints!!.stringLength
                            }
                        }
                        // The blank check trims, but the length check uses the untrimmed name.
                        // With a limit of 20, "Kitchen" (7 characters) passes, while a
                        // 25-character name is rejected and the toast shows 20.
                        if (equipment.equipmentName.trim().isEmpty()) {
                            context.showToast(R.string.name_empty_error)
                            return null
                        } else if (equipment.equipmentName.length > nameLength) {
                            // show error
                            context.showToast(
                                String.format(
                                    context.resources.getString(R.string.name_length_error),
                                    nameLength
                                )
                            )
                            return null
                        } else {

                            // The entry takes deviceName and serialNumber from the cached unit,
                            // and its name from the equipmentName that was just validated.
                            zoneDevice.deviceName = equipment.deviceName
                            zoneDevice.name = equipment.equipmentName
                            zoneDevice.serialNumber = equipment.serialNumber
                            equipments.add(zoneDevice)
                            savedDeviceName = selectedName
                        }
                    } else {
                        // The unit's own serial did not match, so its zoning devices are searched.
                        // A matching device is renamed and validated the same way as a unit, using
                        // its own template's limit.
                        equipment.zoningDevices.forEach { device ->
                            if (device.serialNumber == serialNumber) {
                                savedIcon = selectedIcon
                                val zoneDevice = Equipment()
                                zoneDevice.deviceIcon = DeviceUtils.icons.get(selectedIcon).name
                                device.equipmentName = selectedName

                                // The same zero default as in the unit branch applies here.
                                var nameLength = 0
                                device.templateModel.forEach { model ->
                                    if (model.objectName.equals(
                                            AppConstants.WATER_HEATER_JSON.displayName,
                                            true
                                        )
                                    )
                                        model.value = selectedName
                                    if (model.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true)) {
                                        nameLength = model.constraints!!.stringLength
                                    }
                                }
                                if (device.equipmentName.trim().isEmpty()) {
                                    context.showToast(R.string.name_empty_error)
                                    return null
                                } else if (device.equipmentName.length > nameLength) {
                                    // show error
                                    context.showToast(
                                        String.format(
                                            context.resources.getString(R.string.name_length_error),
                                            nameLength
                                        )
                                    )
                                    return null
                                } else {

                                    zoneDevice.deviceName = device.deviceName
                                    zoneDevice.name = device.equipmentName
                                    zoneDevice.serialNumber = device.serialNumber
                                    equipments.add(zoneDevice)
                                    savedDeviceName = selectedName
                                }

                            }
                        }
                    }
                }
            }
            // Holds only entries whose serial matched. With no match the list is empty, but the
            // request is still returned rather than null.
            location.equipments = equipments
            return location
        }

        return location
    }

    /**
     * Sends the request for systemKey on the IO dispatcher and turns each result the flow emits
     * into one event.
     */
    fun updateLocationMenuSetting(
        location: EditProductSettingsRequest,
        systemKey: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        userWebServiceManager.updateLocationMenuSetting(systemKey, location).collect {
            when (it) {
                is Result.Success -> try {
                    // The body is parsed as a generic response. A parse failure, or a failure
                    // reply with null results, is caught below and posted as an error event rather
                    // than a failure event.
                    val json = it.data.string()
                    val response: Models.genericResponse =
                        Gson().fromJson(json, Models.genericResponse::class.java)
                    if (response.success) {
                        _zoneItemEvent.postEvent(ZoneItemEvent.UpdateLocationSuccessEvent)
                    } else {
                        _zoneItemEvent.postEvent(ZoneItemEvent.UpdateLocationFailureEvent(response.results!!.message))
                    }
                } catch (exception: Exception) {

                    _zoneItemEvent.postEvent(ZoneItemEvent.UpdateLocationErrorEvent(exception))
                }

                is Result.Error -> {

                    // A Result.Error is forwarded with its own exception.
                    _zoneItemEvent.postEvent(ZoneItemEvent.UpdateLocationErrorEvent(it.exception))
                }

            }
        }
    }
}
