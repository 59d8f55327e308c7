/*
 * Checks PellarelWiFiRepository.writeCloudCredentials against a module whose cloud-credentials
 * reply can be swapped between calls. The same location, key and product type are sent three times
 * and only the module's answer changes. The Boolean result therefore follows that answer: a body
 * with code 0, then a body with code 1, then an HTTP 500.
 */
package com.galrero.pellarel.data.repositories

import com.galrero.pellarel.data.local.SharedPreferenceEnvironmentUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.alert.Gen6DeviceAlertRequest
import com.galrero.pellarel.data.models.diagnostics.ExitLocalModeRequest
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertListResponse
import com.galrero.pellarel.data.models.diagnostics.PellarelLocalModeDeviceAlerts
import com.galrero.pellarel.data.models.provision.DeviceNetwork
import com.galrero.pellarel.data.models.provision.DeviceScanResult
import com.galrero.pellarel.data.models.provision.DeviceStatus
import com.galrero.pellarel.data.models.provision.PellarelCloudCredentials
import com.galrero.pellarel.data.models.provision.PellarelResponse
import com.galrero.pellarel.data.remote.PellarelWebservice
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/**
 * The Wi-Fi module answers the cloud credentials with a result code: 0 is success, anything else
 * (or an HTTP error) is a failure.
 */
@RunWith(RobolectricTestRunner::class)
class PellarelWiFiRepositoryTest {

    private class Module(var reply: Response<PellarelResponse>) : PellarelWebservice {
        /**
         * Returns whatever reply the test set last, since reply is a mutable property.
         */
        override suspend fun setCloudCredentials(body: PellarelCloudCredentials) = reply
        override suspend fun getAvailableNetworks(): Response<DeviceScanResult> = TODO()
        override suspend fun setNetworkCredentials(body: DeviceNetwork): Response<ResponseBody> = TODO()
        override suspend fun getDeviceStatus(): Response<DeviceStatus> = TODO()
        override suspend fun clearAlerts(pellarelAddress: Int): Response<ResponseBody> = TODO()
        override suspend fun clearAlertsForGen6(alertRequest: Int): Response<ResponseBody> = TODO()
        override suspend fun exitLocalMode(alertRequest: ExitLocalModeRequest): Response<ResponseBody> = TODO()
        override suspend fun getDeviceAlertsForGen6(deviceStatusRequest: Gen6DeviceAlertRequest): Response<LocalModeAlertListResponse> = TODO()
        override suspend fun getDeviceAlerts(pellarelAddress: Int): Response<LocalModeAlertListResponse> = TODO()
        override suspend fun getPellarelAlertCount(): Response<PellarelLocalModeDeviceAlerts> = TODO()
    }

    @Test
    fun cloudCredentialsAreWrittenOnlyWhenTheModuleAnswersCodeZero() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Preferences come from the Robolectric application, so the repository reads settings that
        // are really stored.
        val prefs = SharedPreferenceUtils.getInstance(app, SharedPreferenceEnvironmentUtils.getInstance(app))
        val ldManager = LaunchDarklyManager(app, prefs).apply { startLDClient() }
        val module = Module(Response.success(PellarelResponse(0)))
        // The repository gets the module, the preferences and the started manager; the test keeps
        // its own handle on module so it can change the reply.
        val repository = PellarelWiFiRepository(module, prefs, ldManager)

        assertTrue(repository.writeCloudCredentials("location-1", "active-key", "Water heater"))
        module.reply = Response.success(PellarelResponse(1))
        assertFalse(repository.writeCloudCredentials("location-1", "active-key", "Water heater"))
        // An error response is not successful and has no body from which to read a code.
        module.reply = Response.error(500, "".toResponseBody())
        assertFalse(repository.writeCloudCredentials("location-1", "active-key", "Water heater"))
    }
}
