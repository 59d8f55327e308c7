/*
 * Wraps four location and provisioning calls on GalreroConnectApi and turns every outcome into a
 * response object instead of letting an Exception escape. Each method reads systemKey from
 * SharedPreferenceUtils and builds its request. It then awaits the suspend API call and returns
 * the parsed body on an HTTP success. Otherwise it builds a failure response whose first argument
 * is false and whose message is the error body text. Exceptions are caught and mapped to the same
 * failure shape using the exception's text, so callers inspect the returned object rather than
 * wrapping calls in try/catch.
 */
package com.galrero.pellarel.data.remote

import android.content.Context
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.location.CreateLocation
import com.galrero.pellarel.data.models.location.CreateLocationResponse
import com.galrero.pellarel.data.models.location.CreateLocationResults
import com.galrero.pellarel.data.models.provision.ProvisioningType
import com.galrero.pellarel.data.remote.model.AddDeviceRequest
import com.galrero.pellarel.data.remote.model.AddDeviceResponse
import com.galrero.pellarel.data.remote.model.AddDeviceResults
import com.galrero.pellarel.data.remote.model.ProvisioningConfigBLEResponse
import com.galrero.pellarel.data.remote.model.ProvisioningConfigBLEResults
import com.galrero.pellarel.data.remote.model.ProvisioningConfigRequest
import com.galrero.pellarel.data.remote.model.ProvisioningConfigWiFiResponse
import com.galrero.pellarel.data.remote.model.ProvisioningConfigWiFiResults
import javax.inject.Inject

/**
 * The injected context and preferences are also handed to UserWebApiClient when apiInterface is
 * built.
 */
class LocationWebService @Inject constructor(
    val context: Context,
    val mSharedPreferenceUtils: SharedPreferenceUtils
) {
    /**
     * Created once at construction from the client UserWebApiClient returns; because it is a var,
     * it can be replaced, and later calls then use the new instance.
     */
    var apiInterface: GalreroConnectApi =
        UserWebApiClient.getClient(mSharedPreferenceUtils, context).create(GalreroConnectApi::class.java)

    suspend fun addDeviceToLocation(locationId: String): AddDeviceResponse {
        try {
            // The key is read on every call and is not cached, so a key changed in preferences
            // applies to the next request.
            val systemKey = mSharedPreferenceUtils.systemKey
            val addDeviceRequest = AddDeviceRequest(locationId)
            val response = apiInterface.addDeviceToLocation(systemKey, addDeviceRequest)
            return if (response.isSuccessful) {
                // Inside the 200-299 range a missing body makes !! throw NullPointerException,
                // which the catch below turns into a failure response.
                response.body()!!
            } else {
                // If errorBody() is null, the template yields the text "null" as the message;
                // string() consumes the error body, so it cannot be read a second time.
                AddDeviceResponse(
                    false,
                    AddDeviceResults(message = "${response.errorBody()?.string()}")
                )
            }
        } catch (e: Exception) {
            // The message is the exception's toString(), usually its class name followed by its
            // message.
            return AddDeviceResponse(
                false,
                AddDeviceResults(message = "$e")
            )
        }
    }

    /**
     * Handles success and failure the same way as addDeviceToLocation, but sends the caller's
     * CreateLocation unchanged.
     */
    suspend fun createLocation(locationDetails: CreateLocation): CreateLocationResponse {
        try {
            val systemKey = mSharedPreferenceUtils.systemKey
            val response = apiInterface.createNewLocation(systemKey, locationDetails)
            return if (response.isSuccessful) {
                response.body()!!
            } else {
                CreateLocationResponse(
                    false,
                    CreateLocationResults(
                        message = "${response.errorBody()?.string()}"
                    )
                )
            }
        } catch (e: Exception) {
            return CreateLocationResponse(
                false,
                CreateLocationResults(
                    message = "$e"
                )
            )
        }
    }

    suspend fun provisioningConfigWiFi(): ProvisioningConfigWiFiResponse {
        try {
            val systemKey = mSharedPreferenceUtils.systemKey
            // Sends the WIFI type title and the stored device version, or an empty string when no
            // version is stored.
            val provisioningConfigRequest = ProvisioningConfigRequest(
                ProvisioningType.WIFI.title,
                mSharedPreferenceUtils.deviceVersion ?: ""
            )
            val response =
                apiInterface.provisioningConfigWiFi(systemKey, provisioningConfigRequest)
            return if (response.isSuccessful) {
                response.body()!!
            } else {
                ProvisioningConfigWiFiResponse(
                    false,
                    ProvisioningConfigWiFiResults(
                        message = "${response.errorBody()?.string()}"
                    )
                )
            }
        } catch (e: Exception) {
            return ProvisioningConfigWiFiResponse(
                false,
                ProvisioningConfigWiFiResults(
                    message = "$e"
                )
            )
        }
    }

    /**
     * Mirrors provisioningConfigWiFi, differing only in the BLE type title and the BLE response
     * and result types.
     */
    suspend fun provisioningConfigBLE(): ProvisioningConfigBLEResponse {
        try {
            val systemKey = mSharedPreferenceUtils.systemKey
            val provisioningConfigRequest = ProvisioningConfigRequest(
                ProvisioningType.BLE.title,
                mSharedPreferenceUtils.deviceVersion ?: ""
            )
            val response =
                apiInterface.provisioningConfigBLE(systemKey, provisioningConfigRequest)
            return if (response.isSuccessful) {
                response.body()!!
            } else {
                ProvisioningConfigBLEResponse(
                    false,
                    ProvisioningConfigBLEResults(
                        message = "${response.errorBody()?.string()}",
                    )
                )
            }
        } catch (e: Exception) {
            return ProvisioningConfigBLEResponse(
                false,
                ProvisioningConfigBLEResults(
                    message = "$e",
                )
            )
        }
    }

}
