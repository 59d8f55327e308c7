/*
 * Pushes the device customization to the server by sending a product-settings edit and a device
 * update built from the first equipment entry. It may also add a contractor, zipping that call
 * into the same flow. Errors are only logged. The progress flag stays set until collection ends.
 */
package com.galrero.pellarel.views.addDevice_new

import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.productSettings.UpdateDeviceRequest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.zip
import timber.log.Timber

internal suspend fun AddDeviceViewModel.applyCustomizationWork(
    onCompleted: () -> Unit,
) {
    uiState.searchInProgress = true

    val editEquipmentResult = userWebServiceManager.updateLocationMenuSetting(
        mSharedPreferenceUtils.getSystemKey(), customizationRequest.editProductSettingsRequest
    )

    val updatedDevice =
        customizationRequest.editProductSettingsRequest.equipments?.firstOrNull().let {
            UpdateDeviceRequest().apply {
                deviceName = it?.deviceName ?: ""
                name = it?.name ?: ""
                serialNumber = it?.serialNumber ?: ""
            }
        }

    val updateDeviceResult = userWebServiceManager.updateDevice(
        mSharedPreferenceUtils.getSystemKey(), updatedDevice
    )
    // zip pairs one emission from each flow and stops when either completes. Errors are logged,
    // not rethrown, so each pair yields Unit.
    var result = editEquipmentResult.zip(updateDeviceResult) { editEquipmentResponse, updateDeviceResponse ->
        when (editEquipmentResponse) {
            is Result.Success -> {
            }

            is Result.Error -> {
                Timber.e(editEquipmentResponse.exception)

            }
        }
        when (updateDeviceResponse) {
            is Result.Success -> {
            }

            is Result.Error -> {
                Timber.e(updateDeviceResponse.exception)
            }
        }
    }
    // The contractor is only added when a name has been entered
    if (customizationRequest.addContractorRequest.name?.firstOrNull() != null) {
        val addContractorResult =
            userWebServiceManager.addContractor(customizationRequest.addContractorRequest)
        // This zips again onto the combined flow, so the chain ends as soon as the contractor flow
        // completes.
        result = result.zip(addContractorResult) { _, addContractorResult ->
            when (addContractorResult) {
                is Result.Success -> {
                }

                is Result.Error -> {
                    Timber.e(addContractorResult.exception)
                }
            }
        }
    }
    // onCompletion runs after a normal finish or an exception, so the flag is cleared and the
    // callback fires either way. The empty collect is what runs the chain.
    result.onCompletion {
        uiState.searchInProgress = false
        onCompleted.invoke()
    }.collect {}
}
