package com.galrero.pellarel.views.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Exposes events on a {@link LifecycleOwner}/{@link LiveData} that the consumer of this class may
 * observe. This class prevents multiple consumers from receiving or acting upon events.
 */
open class Event<T>(value : T? = null) {
    protected val mutableLiveData = MutableLiveData<T>(value)
    val liveData: LiveData<T> = mutableLiveData

    /**
     * A single flag per Event, so only the first read of any value succeeds; later values are
     * never returned.
     */
    protected var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        // A null value does not consume the flag.
        return if (!hasBeenHandled && liveData.value != null) {
            hasBeenHandled = true
            liveData.value
        } else {
            null
        }
    }

    /**
     * With several observers, only the first to run gets content; the rest receive null, so body
     * must handle null.
     */
    companion object {
        /**
         * Extension function for an object that implements {@link LifecycleOwner} to observe
         * events emitted from a {@link Event}; the content of an event is only delivered once.
         */
        fun <T> LifecycleOwner.observeEvents(
            event: Event<T>,
            body: (T?) -> Unit
        ) =
            event.liveData.observe(this) { body(event.getContentIfNotHandled()) }

        @JvmName("observeEventsOf")
        fun <T> observeEvents(owner: LifecycleOwner, event: Event<T>, body: (T?) -> Unit) =
            owner.observeEvents(event, body)
    }
}
