/*
 * Runs when the schedule fetch flow completes, normally or with an exception. It hides the
 * blocking progress, recomputes isJA13 from the schedule loaded by then, and rebuilds the toolbar.
 */
package com.galrero.pellarel.views.schedule

import com.galrero.pellarel.data.Result
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

suspend fun handleScheduleDataError(
    fragment: ScheduleFragment, dataCollector: FlowCollector<Result<ResponseBody>>, cause: Throwable?
) {
    fragment.dismissBlockingProgress()
    fragment.isJA13 = fragment.checkIfJA13()
    fragment.setupToolBar()
}
