package com.galrero.pellarel.views.common

import androidx.lifecycle.LifecycleOwner
import dagger.Reusable
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Custom ExceptionHandler for CoroutineScopes. When an exception is received, ExceptionHandler
 * will post an exception to a BufferLiveData field, which can be observed in a LifecycleOwner's
 * scope.
 */
@Reusable
class ExceptionHandler @Inject constructor() {

    // Using a buffered live data so exceptions are not lost incase observer is not configured yet.
    internal val exceptionsLiveData = BufferLiveData<Throwable>()

    /**
     * Posts every uncaught coroutine exception to exceptionsLiveData.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable -> exceptionsLiveData.postValue(throwable) }

    /**
     * Adding this to a coroutine context sends uncaught exceptions to exceptionsLiveData.
     */
    val context: CoroutineContext get() = exceptionHandler

    /**
     * Replaces any earlier observer of the given owner with one that receives the Throwables
     * posted to <code>exceptionsLiveData</code>.
     */
    fun observeExceptions(owner: LifecycleOwner, observer: (Throwable)->Any?) {
        // Removing first means repeated calls for the same owner leave one observer, so no
        // exception is handled twice.
        exceptionsLiveData.removeObservers(owner)
        // Exceptions posted before any observer are buffered and delivered once the observer is
        // active.
        exceptionsLiveData.observe(owner) { observer(it) }
    }
}
