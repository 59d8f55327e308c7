package com.galrero.pellarel.data.remote

import kotlinx.coroutines.flow.FlowCollector

/**
 * Retrieves the cloud version using the cached cloud version, the user token,
 * or an anonymous token if neither is available.
 *
 * When a cached cloud version exists it is emitted directly; otherwise the API is
 * asked and `results.version` is emitted (null if absent).
 */
internal suspend fun FlowCollector<String?>.emitCloudVersion(manager: UserWebServiceManager) {
    val cloudVersion = manager.mSharedPreferenceUtils.getCloudVersion()
    // A non-empty cached value skips every network call. An empty string counts as not cached.
    if (cloudVersion.isNotEmpty()) {
        emit(cloudVersion)
        return
    }

    val userToken = manager.mSharedPreferenceUtils.getUserToken()

    // A stored user token is preferred. Only when it is empty does the code fall back to fetching
    // an anonymous token.
    if (userToken.isNotEmpty()) {
        val response = manager.apiInterface.getCloudVersion(
            manager.mSharedPreferenceUtils.getSystemKey(),
            userToken
        )
        emit(response.results?.version)
    } else {
        // Each anonymous token emitted by this flow triggers a separate cloud version request
        // through the collector.
        val anonymousFlow = manager.getAnonymousToken()
        // Collect using a downstream collector that will call the API and emit the cloud version
        anonymousFlow.collect(CloudVersionCollector(manager, this))
    }
}
