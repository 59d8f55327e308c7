/*
 * Finds a working local connection to the device by trying a secure client first and then an
 * unsecured one, building a fresh PellarelLocalApiClient for each. Each try pings that client's
 * matching base URL through its own repository and OkHttpClient, with retries. The first that
 * answers comes back as a provisioner plus its client, and null means neither answered.
 */
package com.galrero.pellarel.data.models.provision

import android.content.Context
import android.net.Network
import com.galrero.pellarel.R
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.remote.PellarelLocalApiClient
import com.galrero.pellarel.data.repositories.PellarelWiFiRepository
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import timber.log.Timber

class PellarelClientInitializer(
    private val sharedPrefs: SharedPreferenceUtils,
    private val context: Context,
    private val ldManager: LaunchDarklyManager,
) {
    // Special initialization method using Android network objects
    suspend fun initClient(network: Network?): ClientInitializerResult? {
        // Try HTTPS first
        val httpsLocalClient = PellarelLocalApiClient(network, sharedPrefs, ldManager, true)
        // The repository, base URL and OkHttpClient all come from the same client, so the ping
        // uses that client's setup.
        var repository = httpsLocalClient.getPellarelWiFiRepository()
        var baseUrl = sharedPrefs.getDevkitURL()
        var okHttpClient = httpsLocalClient.getOkHttpClient()

        if (tryPingWithRetry(
                repository,
                baseUrl = baseUrl,
                client = okHttpClient
            )
        ) {
            // The provisioner's flag matches the one given to the client, and the client is
            // returned so the caller keeps the connection that answered.
            return ClientInitializerResult(
                PellarelProvisioner(repository, true),
                httpsLocalClient
            )
        }
        // Try HTTP if HTTPS fails
        val httpLocalClient = PellarelLocalApiClient(network, sharedPrefs, ldManager, false)
        repository = httpLocalClient.getPellarelWiFiRepository()
        baseUrl = sharedPrefs.getDevkitURLUnsecured()
        okHttpClient = httpLocalClient.getOkHttpClient()

        if (tryPingWithRetry(
                repository,
                baseUrl = baseUrl,
                client = okHttpClient
            )
        ) {
            return ClientInitializerResult(
                PellarelProvisioner(repository, false),
                httpLocalClient
            )
        }
        // With the default settings, the worst case is six pings and 3000 ms of waiting in total
        // before this is reached.
        return null // Both failed
    }

    private suspend fun tryPingWithRetry(
        repo: PellarelWiFiRepository,
        attempts: Int = 3,
        delayMs: Long = 750,
        baseUrl: String,
        client: OkHttpClient
    ): Boolean {
        // Makes attempts - 1 pings with a wait after each failure, then one final ping with no
        // wait after it. With the default of 3 that is two pings, each followed by a 750 ms wait,
        // then the third ping. If attempts is 1 or less, the loop is skipped and the method pings
        // once.
        repeat(attempts - 1) { attempt ->
            val result = repo.pingUrl(client = client, baseUrl = baseUrl)
            if (result) {
                Timber.d("Ping succeeded on attempt ${attempt + 1}")
                // Because repeat is inline, this returns from tryPingWithRetry itself.
                return true
            }
            Timber.d("Ping failed on attempt ${attempt + 1}")
            delay(delayMs)
        }
        // Final attempt
        val finalResult = repo.pingUrl(client = client, baseUrl = baseUrl)
        if (finalResult) {
            Timber.d("Ping succeeded on final attempt ($attempts)")
        } else {
            Timber.d("Ping failed on final attempt ($attempts)")
        }
        return finalResult
    }
}
