package com.galrero.pellarel.data.remote

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that retrieves the cloud version using a received anonymous token.
 *
 * This collector wraps the downstream collector and calls the API with the
 * provided anonymous token for cloud version retrieval.
 */
internal class CloudVersionCollector(
    private val manager: UserWebServiceManager,
    private val collector: FlowCollector<String?>,
) : FlowCollector<String> {
    /**
     * The value received is the anonymous token and is passed as the token argument of the cloud
     * version call.
     */
    override suspend fun emit(value: String) {
        val response = manager.apiInterface.getCloudVersion(
            manager.mSharedPreferenceUtils.getSystemKey(),
            value
        )
        // A response with no results emits null instead of failing.
        collector.emit(response.results?.version)
    }
}
