package com.galrero.pellarel.views.addDevice_new

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.models.getAllData.GetAllData
import com.galrero.pellarel.data.models.location.CreateLocation
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.location.toProductDetails
import com.galrero.pellarel.data.models.provision.PellarelDevice
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AddDeviceViewModel(
    private val applicationContext: Context,
    val userWebServiceManager: IUserWebServiceManager,
    private val mFileLocalStorage: FileLocalStorage
) : ViewModel() {
    /**
     * Must be set before any getter or search runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pellarelDevice: PellarelDevice

    enum class PellarelOperation {
        ADD_LOCATION,
        ADD_DEVICE,
        RECONNECT_DEVICE,
        DIAGNOSTIC_MODE
    }

    fun getDeviceSerialNumber(): String {
        return pellarelDevice.serialNumber
    }

    var provLocation: String? = ""
    private var provLocationName: String? = null

    fun getLocationId(): String {
        return pellarelDevice.locationId
    }

    fun getLocationName(): String? {
        return provLocationName
    }

    fun applyCustomization(onCompleted: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                applyCustomizationWork(
                    viewModel = this@AddDeviceViewModel,
                    onComplete = onCompleted
                )
            }
        }
    }

    private fun findLocationAndDeviceNames() {
        viewModelScope.launch {

            // The predicate returns the Boolean itself, so a false result is retried up to 3 times
            // with a 1000 ms delay before giving up.
            val result = retry(
                times = 3, delayMs = 1000, predicate = {
                    it
                }) {
                findLocationAndDeviceNamesResult(
                    viewModel = this@AddDeviceViewModel
                )
            }

            // The search is reported as completed whichever way it ended, before the success or
            // failure event is sent.
            updateConnectionStatus(
                ConnectionStatus.DEVICE_SEARCH_COMPLETED
            )
            when {
                result -> {
                    sendProvEvent(ProvEvent.DeviceDataUpdated)
                }

                else -> {
                    sendProvEvent(ProvEvent.DeviceDataUpdateFailed)
                }
            }
        }
    }

    suspend fun getAllData(): Boolean {

        // Both Result.Error and a Success are retried until a Success arrives or the 3 attempts
        // run out.
        val result = retry(
            times = 3,
            delayMs = 1000,
            predicate = { it is Result.Success }
        ) {
            userWebServiceManager.getAllData(
                shouldGetLocation = true, shouldGetDeviceData = true
            )

        }
        var isLocationIdFound = false
        when (result) {
            is Result.Error -> Timber.e(result.exception)

            is Result.Success<GetAllData> -> {
                val data = result.data
                // A Success whose payload reports isSuccess false returns false, as an Error does,
                // without searching.
                if (data.isSuccess) {
                    isLocationIdFound = searchLocationsForDevice()
                }
            }
        }
        return isLocationIdFound

    }

    private fun searchLocationsForDevice(): Boolean {
        // Reads the location data from local storage, so a device is found only if the stored data
        // already holds its location.
        val data = mFileLocalStorage.getLocationData()
        val location: GetLocationsItem? = data.results.locations.firstOrNull {
            it.itemId == getLocationId()
        }

        val getLocationEquipmentDetails =
            location?.equiptmentDetails?.firstOrNull { it.deviceName.equals(getDeviceName()) }

        // Set to an empty string, not null, when no location matches, so getLocationName then
        // returns "".
        provLocationName = location?.name ?: ""
        return if (getLocationEquipmentDetails != null) {
            val productDetails = getLocationEquipmentDetails.toProductDetails()
            // Overwrites the device's name and serial with the cloud's values, so
            // getDeviceSerialNumber reflects the matched equipment afterwards.
            this.pellarelDevice.displayName = productDetails.displayName
            this.pellarelDevice.serialNumber = productDetails.serialNumber
            true
        } else {
            false
        }
    }

    private fun isLocationInANZL(countryCode: String?): Boolean {
        val provLocationData =
            mFileLocalStorage.getLocationData().results.locations.firstOrNull {
                it.itemId.equals(this.provLocation)
            }

        val countryCodes = arrayOf("Australia", "New Zealand", "AU", "NZ")

        // A non-null countryCode decides alone, even when it is not in the list; the stored
        // location's country is checked only when countryCode is null.
        return countryCode?.let { countryCodes.contains(it) }
            ?: countryCodes.contains(provLocationData?.country)
    }

    //region Provisioning Config
    private fun provisioningConfig(): Job {
        return viewModelScope.launch {
            val result = this@AddDeviceViewModel.pellarelDevice.updateProvisioningConfig()
            // The no-internet page is shown only when the config update fails and the device is
            // offline; a failure while connected does nothing here.
            if (!result && !NetworkUtils.isNetworkConnected(this@AddDeviceViewModel.applicationContext)) {
                RedirectUtils.redirectToNoInternetPage(this@AddDeviceViewModel.applicationContext)
            }
        }
    }
    //endregion


    sealed class ProvEvent {
        data object DeviceCreated : ProvEvent()
        data object CloudConnected : ProvEvent()
        data object CloudConnectFailed : ProvEvent()
        data object ConnectDevice : ProvEvent()
        data object ConnectionLost : ProvEvent()
        data class CreateCloudLocation(val locationData: CreateLocation) : ProvEvent()
    }

    companion object {

    }



}
