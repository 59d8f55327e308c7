/*
 * Declares coroutine calls to a device's local HTTP API for network scanning, credential setup,
 * status and local-mode alerts. Every method returns Retrofit's Response wrapper, so a non-2xx
 * status arrives as a value to check with isSuccessful instead of as a thrown exception.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.alert.Gen6DeviceAlertRequest
import com.galrero.pellarel.data.models.diagnostics.PellarelLocalModeDeviceAlerts
import com.galrero.pellarel.data.models.diagnostics.ExitLocalModeRequest
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertListResponse
import com.galrero.pellarel.data.models.provision.DeviceNetwork
import com.galrero.pellarel.data.models.provision.DeviceScanResult
import com.galrero.pellarel.data.models.provision.DeviceStatus
import com.galrero.pellarel.data.models.provision.PellarelCloudCredentials
import com.galrero.pellarel.data.models.provision.PellarelResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PellarelWebservice {
    /**
     * Paths starting with a slash resolve against the host root and ignore any path in the base
     * URL; those without one, such as the lm/ paths, append to it.
     */
    @GET("/sys/scan")
    suspend fun getAvailableNetworks(): Response<DeviceScanResult>

    @POST("/sys/network")
    suspend fun setNetworkCredentials(@Body body: DeviceNetwork): Response<ResponseBody>

    @POST("/cred")
    suspend fun setCloudCredentials(@Body body: PellarelCloudCredentials): Response<PellarelResponse>

    @GET("/sys")
    suspend fun getDeviceStatus(): Response<DeviceStatus>

    @POST("lm/alerts/clr/{pellarelAddress}")
    suspend fun clearAlerts(@Path("pellarelAddress") pellarelAddress: Int): Response<ResponseBody>

    /**
     * The bare Int is serialized by the configured converter as the whole body, while clearAlerts
     * puts the address into the path instead, so an address of 5 gives lm/alerts/clr/5.
     */
    @POST("lm/alerts/clr/")
    suspend fun clearAlertsForGen6(@Body alertRequest: Int): Response<ResponseBody>

    @POST("lm/exit")
    suspend fun exitLocalMode(@Body alertRequest: ExitLocalModeRequest): Response<ResponseBody>

    @POST("lm/alerts/")
    suspend fun getDeviceAlertsForGen6(@Body deviceStatusRequest: Gen6DeviceAlertRequest): Response<LocalModeAlertListResponse>

    @GET("lm/alerts/{pellarelAddress}")
    suspend fun getDeviceAlerts(@Path("pellarelAddress") pellarelAddress: Int): Response<LocalModeAlertListResponse>

    @GET("/lm/alerts")
    suspend fun getPellarelAlertCount(): Response<PellarelLocalModeDeviceAlerts>
}
