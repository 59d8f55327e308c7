/*
 * Launches the all-data request in the caller's scope without awaiting it. It then either returns
 * an empty success at once or suspends for the response handler's processed result.
 */
package com.galrero.pellarel.data.remote

import com.google.firebase.perf.metrics.Trace
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.getAllData.GetAllData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

internal suspend fun UserWebServiceManager.getAllData(
    coroutineScope: CoroutineScope,
    suspendUntilProcessed: Boolean,
    trace: Trace,
    locationOnly: Boolean
): Result<GetAllData> {
    // The Deferred from async is discarded, so the outcome of allDataApiRequest is never read
    // here.
    coroutineScope.async {
        Timber.tag("UserWebService").w("Starting API call")
        allDataApiRequest(locationOnly)
    }

    val result = if (!suspendUntilProcessed) {
        // Not waiting: hand back an empty placeholder result
        Result.Success(GetAllData())
    } else {
        // Wait for the response handler to deliver the processed data
        Timber.tag("UserWebService").v("getAllData - waiting for processed data")
        // receive suspends until something sends on allDataProcessed.
        mResponseDataHandler.allDataProcessed.receive()
    }

    // The trace stops on both branches. Without waiting, it measures only the launch, not the
    // request.
    trace.stop()

    return result
}
