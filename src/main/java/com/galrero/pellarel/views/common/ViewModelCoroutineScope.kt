/*
 * Supplies a coroutine scope for view models that runs on the main thread with a shared exception
 * handler, and can be cancelled as a whole.
 */
package com.galrero.pellarel.views.common

import dagger.Reusable
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Reusable
internal class ViewModelCoroutineScope @Inject constructor(private val exceptionHandler: ExceptionHandler) :
    CoroutineScope {
    /**
     * A supervisor job lets one failing child coroutine finish without cancelling its siblings.
     */
    private val supervisorJob = SupervisorJob()

    /**
     * Cancel the supervisorJob and all coroutines started in this scope
     */
    internal fun cancel() {
        supervisorJob.cancel()
    }

    /**
     * The getter builds a new context on each read but always uses the same job, so coroutines
     * launched after cancel() are cancelled at once.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + supervisorJob + exceptionHandler.context
}
